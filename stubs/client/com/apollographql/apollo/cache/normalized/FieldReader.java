/* Stand-in for the Apollo runtime bundled with the AWS AppSync SDK (not served): only the members the user-services code calls. */
package com.apollographql.apollo.cache.normalized;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ScalarType;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads one object for a mapper, either from an answer's JSON map (fields by response name; the
 * records it reads are written to "written") or from a cache record (fields by cache key, objects
 * as references to other records).
 */
final class FieldReader implements ResponseReader {
    static final class CacheMissException extends RuntimeException {
        CacheMissException(String key) {
            super(key);
        }
    }

    static final class Ref {
        final String key;

        Ref(String key) {
            this.key = key;
        }
    }

    private final Map<String, Object> source;
    private final Map<String, Map<String, Object>> records;
    private final Map<String, Map<String, Object>> written;
    final String key;
    private final Operation.Variables variables;

    FieldReader(Map<String, Object> source, Map<String, Map<String, Object>> records,
                Map<String, Map<String, Object>> written, String key, Operation.Variables variables) {
        this.source = source;
        this.records = records;
        this.written = written;
        this.key = key;
        this.variables = variables;
    }

    private Object value(ResponseField field) {
        if (records == null) {
            return source.get(field.responseName());
        }
        String fieldKey = field.cacheKey(variables);
        if (!source.containsKey(fieldKey)) {
            throw new CacheMissException(key + "." + fieldKey);
        }
        return source.get(fieldKey);
    }

    private void record(ResponseField field, Object value) {
        if (written != null) {
            Map<String, Object> record = written.get(key);
            if (record == null) {
                record = new LinkedHashMap<>();
                written.put(key, record);
            }
            record.put(field.cacheKey(variables), value);
        }
    }

    /** The reader of a nested object: a JSON map, or a reference to a cache record. */
    FieldReader child(Object value, String fallbackKey) {
        if (records != null) {
            String childKey = ((Ref) value).key;
            Map<String, Object> record = records.get(childKey);
            if (record == null) {
                throw new CacheMissException(childKey);
            }
            return new FieldReader(record, records, null, childKey, variables);
        }
        @SuppressWarnings("unchecked") Map<String, Object> map = (Map<String, Object>) value;
        Object id = map.get("id");
        // A nested object from an answer is keyed by its own string "id" field, or else by its
        // path, such as parentKey.field or parentKey.field.0. Apollo instead asks the client's
        // CacheKeyResolver for the key and uses the path only when that gives none.
        return new FieldReader(map, null, written, id instanceof String ? (String) id : fallbackKey, variables);
    }

    private Object scalar(ResponseField field) {
        Object value = value(field);
        record(field, value);
        return value;
    }

    @Override
    public String readString(ResponseField field) {
        return (String) scalar(field);
    }

    @Override
    public Integer readInt(ResponseField field) {
        Number value = (Number) scalar(field);
        return value == null ? null : value.intValue();
    }

    @Override
    public Long readLong(ResponseField field) {
        Number value = (Number) scalar(field);
        return value == null ? null : value.longValue();
    }

    @Override
    public Double readDouble(ResponseField field) {
        Number value = (Number) scalar(field);
        return value == null ? null : value.doubleValue();
    }

    @Override
    public Boolean readBoolean(ResponseField field) {
        return (Boolean) scalar(field);
    }

    @Override
    public <T> T readObject(ResponseField field, ObjectReader<T> objectReader) {
        Object value = value(field);
        if (value == null) {
            record(field, null);
            return null;
        }
        FieldReader child = child(value, key + "." + field.cacheKey(variables));
        record(field, new Ref(child.key));
        return objectReader.read(child);
    }

    @Override
    public <T> List<T> readList(ResponseField field, ListReader<T> listReader) {
        Object value = value(field);
        if (value == null) {
            record(field, null);
            return null;
        }
        List<Object> recorded = new ArrayList<>();
        List<T> result = readItems((List<?>) value, key + "." + field.cacheKey(variables), listReader, recorded);
        record(field, recorded);
        return result;
    }

    <T> List<T> readItems(List<?> values, String baseKey, ListReader<T> listReader, List<Object> recorded) {
        List<T> result = new ArrayList<>();
        for (int i = 0; i < values.size(); i++) {
            Item item = new Item(values.get(i), baseKey + "." + i);
            result.add(listReader.read(item));
            recorded.add(item.recorded);
        }
        return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T readCustomType(ResponseField.CustomTypeField field) {
        return (T) scalar(field);
    }

    @Override
    public <T> T readConditional(ResponseField field, ConditionalTypeReader<T> conditionalTypeReader) {
        String typename = (String) scalar(field);
        return conditionalTypeReader.read(typename, this);
    }

    private final class Item implements ListItemReader {
        private final Object value;
        private final String itemKey;
        Object recorded;

        Item(Object value, String itemKey) {
            this.value = value;
            this.itemKey = itemKey;
            this.recorded = value;
        }

        @Override
        public String readString() {
            return (String) value;
        }

        @Override
        public Integer readInt() {
            return value == null ? null : ((Number) value).intValue();
        }

        @Override
        public Long readLong() {
            return value == null ? null : ((Number) value).longValue();
        }

        @Override
        public Double readDouble() {
            return value == null ? null : ((Number) value).doubleValue();
        }

        @Override
        public Boolean readBoolean() {
            return (Boolean) value;
        }

        @Override
        @SuppressWarnings("unchecked")
        public <T> T readCustomType(ScalarType scalarType) {
            return (T) value;
        }

        @Override
        public <T> T readObject(ObjectReader<T> objectReader) {
            if (value == null) {
                return null;
            }
            FieldReader child = child(value, itemKey);
            recorded = new Ref(child.key);
            return objectReader.read(child);
        }

        @Override
        public <T> List<T> readList(ListReader<T> listReader) {
            if (value == null) {
                return null;
            }
            List<Object> nested = new ArrayList<>();
            recorded = nested;
            return readItems((List<?>) value, itemKey, listReader, nested);
        }
    }
}
