/*
 * Base class for per-field writers used with fastjson parsing. Primitive values go straight to the
 * reflected field. applyValue stores object values through the field or setter, or merges them
 * into an existing Map or Collection for get-only properties. For enum fields, the constructor
 * builds a table sorted by the 64-bit FNV-1a hash of each constant's name, which findEnumByHash
 * searches. Subclasses supply parseField.
 */
package app.json.mapper;

import com.alibaba.fastjson.util.FieldInfo;
import com.alibaba.fastjson.parser.DefaultJSONParser;

import com.alibaba.fastjson.JSONException;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Collection;
import java.util.Map;

/**
 * 属性访问器
 */
public abstract class PropertyAccessor {
	public final FieldInfo property;

	public final Class<?> type;

	/**
	 * enumValues[i] is the constant whose name hash is enumHashes[i]. Both stay null for non-enum
	 * fields.
	 */
	public Enum[] enumValues;

	public long[] enumHashes;

	public PropertyAccessor(Class<?> type, FieldInfo property, int unused) {
		this.type = type;
		this.property = property;

		// A null property leaves the enum tables null, so findEnumByHash returns null.
		if (property == null) {
			return;
		}

		if (property.fieldClass.isEnum()) {
			Enum[] enums = (Enum[]) property.fieldClass.getEnumConstants();

			long[] original_hashs = new long[enums.length];
			enumHashes = new long[enums.length];
			for (int i = 0; i < enums.length; ++i) {
				String enumName = enums[i].name();
				// Applies FNV-1a: start from the offset basis, then for each char XOR it in and
				// multiply by the prime, with long overflow wrapping.
				long hash = -3750763034362895579L;

				for (int j = 0; j < enumName.length(); ++j) {
					char c = enumName.charAt(j);
					hash ^= c;
					hash *= 1099511628211L;
				}

				original_hashs[i] = hash;
				enumHashes[i] = hash;
			}

			// Sorting makes binary search possible. original_hashs keeps declaration order, so the
			// loop below can map each sorted hash back to its constant. For example, constants X
			// and Y hashing to 5 and 2 give enumHashes [2,5] and enumValues [Y,X].
			Arrays.sort(enumHashes);

			enumValues = new Enum[enums.length];
			for (int i = 0; i < enumHashes.length; ++i) {
				for (int j = 0; j < original_hashs.length; ++j) {
					if (enumHashes[i] == original_hashs[j]) {
						enumValues[i] = enums[j];
						break;
					}
				}
			}
		}
	}

	/**
	 * These write through the Field's primitive setters, never through the setter method.
	 */
	public void setLongValue(Object object, long longValue) throws IllegalAccessException {
		property.field.setLong(object, longValue);
	}
	public void setFloatValue(Object object, float floatValue) throws IllegalAccessException {
		property.field.setFloat(object, floatValue);
	}
	public void setDoubleValue(Object object, double doubleValue) throws IllegalAccessException {
		property.field.setDouble(object, doubleValue);
	}
	public void setIntValue(Object object, int intValue) throws IllegalAccessException {
		property.field.setInt(object, intValue);
	}

	public Enum findEnumByHash(long hash) {
		if (enumValues == null) {
			return null;
		}

		// A negative index means no name has this hash, so the result is null.
		int idx = Arrays.binarySearch(enumHashes, hash);

		if (idx < 0) {
			return null;
		}
		return enumValues[idx];
	}

	public abstract void parseField(DefaultJSONParser parser, Object object, Type objectType, Map<String, Object> flltInfo);

	public void applyValue(Object object, Object value) {
		// null cannot go into a primitive field, so the field keeps its current value.
		if (value == null && property.fieldClass.isPrimitive()) {
			return;
		}

		Field field = property.field;
		Method method = property.method;
		try {
			if (property.fieldAccess) {
				// A get-only property is never replaced. The value's entries are added to the
				// existing Map, or otherwise to the existing Collection, and nothing happens if
				// that container is null.
				if (property.getOnly) {
					if (Map.class.isAssignableFrom(property.fieldClass)) {
						Map fieldObj = (Map) field.get(object);
						if (fieldObj != null) {
							fieldObj.putAll((Map) value);
						}
					} else {
						Collection fieldObj = (Collection) field.get(object);
						if (fieldObj != null) {
							fieldObj.addAll((Collection) value);
						}
					}
				} else {
					field.set(object, value);
				}
			} else {
				if (property.getOnly) {
					if (Map.class.isAssignableFrom(property.fieldClass)) {
						Map fieldObj = (Map) method.invoke(object);
						if (fieldObj != null) {
							fieldObj.putAll((Map) value);
						}
					} else {
						Collection fieldObj = (Collection) method.invoke(object);
						if (fieldObj != null) {
							fieldObj.addAll((Collection) value);
						}
					}
				} else {
					method.invoke(object, value);
				}
			}
		} catch (Exception ex) {
			// Any reflective or cast failure is rethrown as a JSONException naming the property.
			throw new JSONException("set property error, " + property.name, ex);
		}
	}

}
