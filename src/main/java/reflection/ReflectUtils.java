package reflection;

import java.lang.reflect.Field;

public class ReflectUtils {

    /**
     * Sets a field declared by clazz on target, also when it is private or final. A failure is
     * printed and leaves the field as it was.
     */
    public static void setFieldValue(Class<?> clazz, Object target, String fieldName, Object value) {
        try {
            Field field = clazz.getDeclaredField(fieldName);
            field.setAccessible(true);
            field.set(target, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
