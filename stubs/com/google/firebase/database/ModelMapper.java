/*
 * Part of the stand-in for Firebase Realtime Database, written for this app (Firebase keeps this
 * work internal): converts the app's values to the tree and back. Models are written through their
 * public getters (getX, or isX for booleans) and public fields, and read back through their
 * setters, or their fields when no setter has the key; PropertyName overrides a derived key. Enums
 * are stored by name, numbers as Long or Double, and empty maps and lists are not stored, as in
 * Firebase.
 */
package com.google.firebase.database;

import java.lang.reflect.AnnotatedElement;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class ModelMapper {

    private ModelMapper() {
    }

    /**
     * Converts a value of the app to a tree node; null stands for no data.
     */
    static Object toTree(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) {
            return value;
        }
        if (value instanceof Double || value instanceof Float) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        if (value instanceof Enum) {
            return ((Enum<?>) value).name();
        }
        if (value instanceof Collection) {
            List<Object> list = new ArrayList<>();
            for (Object item : (Collection<?>) value) {
                list.add(toTree(item));
            }
            return list.isEmpty() ? null : list;
        }
        Map<String, Object> node = new TreeMap<>(FirebaseDatabase.KEY_ORDER);
        try {
            if (value instanceof Map) {
                for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                    put(node, String.valueOf(entry.getKey()), entry.getValue());
                }
            } else {
                for (Method method : value.getClass().getMethods()) {
                    String name = method.getName();
                    if (!isInstanceMember(method) || method.getParameterTypes().length != 0 || method.getDeclaringClass() == Object.class) {
                        continue;
                    }
                    Class<?> type = method.getReturnType();
                    if (name.startsWith("get") && name.length() > 3) {
                        put(node, key(method, name.substring(3)), method.invoke(value));
                    } else if (name.startsWith("is") && name.length() > 2 && (type == boolean.class || type == Boolean.class)) {
                        put(node, key(method, name.substring(2)), method.invoke(value));
                    }
                }
                for (Field field : value.getClass().getFields()) {
                    if (isInstanceMember(field)) {
                        put(node, key(field, field.getName()), field.get(value));
                    }
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot convert " + value.getClass().getName(), e);
        }
        return node.isEmpty() ? null : node;
    }

    /**
     * Converts a tree node back to the given type: a model class, a Map or List (of the type's
     * arguments), an enum, a number type, or Object for plain maps, lists and leaves.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static Object fromTree(Object value, Type type) {
        if (value == null) {
            return null;
        }
        Type[] arguments = {Object.class, Object.class};
        if (type instanceof ParameterizedType) {
            arguments = ((ParameterizedType) type).getActualTypeArguments();
            type = ((ParameterizedType) type).getRawType();
        }
        Class<?> cls = (Class<?>) type;
        if (value instanceof Map && cls.isAssignableFrom(HashMap.class)) {
            Map<String, Object> map = new HashMap<>();
            for (Map.Entry<String, Object> entry : ((Map<String, Object>) value).entrySet()) {
                map.put(entry.getKey(), fromTree(entry.getValue(), arguments[arguments.length - 1]));
            }
            return map;
        }
        if (value instanceof List && cls.isAssignableFrom(ArrayList.class)) {
            List<Object> list = new ArrayList<>();
            for (Object item : (List<?>) value) {
                list.add(fromTree(item, arguments[0]));
            }
            return list;
        }
        if (value instanceof Number) {
            Number number = (Number) value;
            if (cls == int.class || cls == Integer.class) {
                return number.intValue();
            } else if (cls == long.class || cls == Long.class) {
                return number.longValue();
            } else if (cls == double.class || cls == Double.class) {
                return number.doubleValue();
            } else if (cls == float.class || cls == Float.class) {
                return number.floatValue();
            }
        }
        if (cls.isEnum()) {
            return Enum.valueOf((Class) cls, (String) value);
        }
        if (value instanceof Map) {
            return toModel((Map<String, Object>) value, cls);
        }
        return value;
    }

    /**
     * Makes a model with its no-argument constructor and fills it key by key; keys the model has
     * no setter or field for are skipped.
     */
    private static Object toModel(Map<String, Object> node, Class<?> cls) {
        try {
            Constructor<?> constructor = cls.getDeclaredConstructor();
            constructor.setAccessible(true);
            Object model = constructor.newInstance();
            for (Map.Entry<String, Object> entry : node.entrySet()) {
                Method setter = findSetter(cls, entry.getKey());
                Field field = setter == null ? findField(cls, entry.getKey()) : null;
                if (setter != null) {
                    setter.invoke(model, fromTree(entry.getValue(), setter.getGenericParameterTypes()[0]));
                } else if (field != null) {
                    field.setAccessible(true);
                    field.set(model, fromTree(entry.getValue(), field.getGenericType()));
                }
            }
            return model;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot convert to " + cls.getName(), e);
        }
    }

    private static Method findSetter(Class<?> cls, String key) {
        for (Method method : cls.getMethods()) {
            String name = method.getName();
            if (isInstanceMember(method) && name.startsWith("set") && name.length() > 3
                    && method.getParameterTypes().length == 1 && key(method, name.substring(3)).equals(key)) {
                return method;
            }
        }
        return null;
    }

    private static Field findField(Class<?> cls, String key) {
        for (Class<?> c = cls; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (isInstanceMember(field) && key(field, field.getName()).equals(key)) {
                    return field;
                }
            }
        }
        return null;
    }

    private static void put(Map<String, Object> node, String key, Object value) {
        Object converted = toTree(value);
        if (converted != null) {
            node.put(key, converted);
        }
    }

    /**
     * The PropertyName of the member, or the name with its first letter in lower case.
     */
    private static String key(AnnotatedElement member, String name) {
        PropertyName propertyName = member.getAnnotation(PropertyName.class);
        return propertyName != null ? propertyName.value() : Character.toLowerCase(name.charAt(0)) + name.substring(1);
    }

    private static boolean isInstanceMember(Member member) {
        return (member.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) == 0;
    }
}
