/* Stand-in for the Apollo runtime bundled with the AWS AppSync SDK (not served): only the members the user-services code calls. */
package com.apollographql.apollo.cache.normalized;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.ScalarType;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Turns an operation's data back into the JSON map an answer would carry. */
final class MapWriter implements ResponseWriter {
    final Map<String, Object> map = new LinkedHashMap<>();

    @Override
    public void writeString(ResponseField field, String value) {
        map.put(field.responseName(), value);
    }

    @Override
    public void writeInt(ResponseField field, Integer value) {
        map.put(field.responseName(), value);
    }

    @Override
    public void writeLong(ResponseField field, Long value) {
        map.put(field.responseName(), value);
    }

    @Override
    public void writeDouble(ResponseField field, Double value) {
        map.put(field.responseName(), value);
    }

    @Override
    public void writeBoolean(ResponseField field, Boolean value) {
        map.put(field.responseName(), value);
    }

    @Override
    public void writeCustom(ResponseField.CustomTypeField field, Object value) {
        // A custom scalar goes into the map as it is, with no encoding through ScalarTypeAdapters,
        // unlike Apollo's response writers, which encode it with the client's adapter for that
        // type.
        map.put(field.responseName(), value);
    }

    @Override
    public void writeObject(ResponseField field, ResponseFieldMarshaller marshaller) {
        map.put(field.responseName(), marshal(marshaller));
    }

    @Override
    public void writeList(ResponseField field, List values, ListWriter listWriter) {
        map.put(field.responseName(), values == null ? null : items(values, listWriter));
    }

    static Map<String, Object> marshal(ResponseFieldMarshaller marshaller) {
        if (marshaller == null) {
            return null;
        }
        MapWriter writer = new MapWriter();
        marshaller.marshal(writer);
        return writer.map;
    }

    static List<Object> items(List<?> values, ListWriter listWriter) {
        List<Object> items = new ArrayList<>();
        for (Object value : values) {
            ItemWriter item = new ItemWriter();
            listWriter.write(value, item);
            items.add(item.value);
        }
        return items;
    }

    private static final class ItemWriter implements ListItemWriter {
        Object value;

        @Override
        public void writeString(Object value) {
            this.value = value;
        }

        @Override
        public void writeInt(Object value) {
            this.value = value;
        }

        @Override
        public void writeLong(Object value) {
            this.value = value;
        }

        @Override
        public void writeDouble(Object value) {
            this.value = value;
        }

        @Override
        public void writeBoolean(Object value) {
            this.value = value;
        }

        @Override
        public void writeCustom(ScalarType scalarType, Object value) {
            this.value = value;
        }

        @Override
        public void writeObject(ResponseFieldMarshaller marshaller) {
            this.value = marshal(marshaller);
        }
    }
}
