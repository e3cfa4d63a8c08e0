/* Stand-in for the Apollo runtime bundled with the AWS AppSync SDK (not served): only the members the user-services code calls. */
package com.apollographql.apollo.cache.normalized;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.exception.ApolloException;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Normalized in-memory cache. Every object of an answer becomes a record: under its id when it has
 * one, else under its parent's key plus the field's cache key; the operation's root is
 * "QUERY_ROOT" or "MUTATION_ROOT". Reading an operation rebuilds its data from the records through
 * the operation's own mapper, so a removed record makes the read a cache miss.
 */
public final class ApolloStore {
    private final Map<String, Map<String, Object>> records = new HashMap<>();

    static String rootKey(Operation<?, ?, ?> operation) {
        return operation instanceof Mutation ? "MUTATION_ROOT" : "QUERY_ROOT";
    }

    /** Maps an answer's JSON data through the operation's mapper and stores its records. */
    public <D extends Operation.Data, T, V extends Operation.Variables> D parseAndStore(Operation<D, T, V> operation, Map<String, Object> json) {
        Map<String, Map<String, Object>> written = new LinkedHashMap<>();
        D data = operation.responseFieldMapper().map(new FieldReader(json, null, written, rootKey(operation), operation.variables()));
        synchronized (records) {
            for (Map.Entry<String, Map<String, Object>> entry : written.entrySet()) {
                Map<String, Object> record = records.get(entry.getKey());
                if (record == null) {
                    records.put(entry.getKey(), new HashMap<>(entry.getValue()));
                } else {
                    record.putAll(entry.getValue());
                }
            }
        }
        return data;
    }

    public <D extends Operation.Data, T, V extends Operation.Variables> ApolloStoreOperation<T> read(final Operation<D, T, V> operation) {
        return new ApolloStoreOperation<>(() -> {
            synchronized (records) {
                Map<String, Object> root = records.get(rootKey(operation));
                if (root == null) {
                    throw new ApolloException("Cache miss: " + rootKey(operation));
                }
                try {
                    return operation.wrapData(operation.responseFieldMapper().map(new FieldReader(root, records, null, rootKey(operation), operation.variables())));
                } catch (FieldReader.CacheMissException e) {
                    throw new ApolloException("Cache miss: " + e.getMessage());
                }
            }
        });
    }

    public <D extends Operation.Data, T, V extends Operation.Variables> ApolloStoreOperation<Boolean> writeAndPublish(final Operation<D, T, V> operation, final D data) {
        return new ApolloStoreOperation<>(() -> {
            MapWriter writer = new MapWriter();
            data.marshaller().marshal(writer);
            parseAndStore(operation, writer.map);
            return Boolean.TRUE;
        });
    }

    public ApolloStoreOperation<Boolean> remove(final CacheKey key) {
        return new ApolloStoreOperation<>(() -> {
            synchronized (records) {
                return records.remove(key.key()) != null;
            }
        });
    }

    public ApolloStoreOperation<Integer> remove(final List<CacheKey> keys) {
        return new ApolloStoreOperation<>(() -> {
            int count = 0;
            synchronized (records) {
                for (CacheKey key : keys) {
                    count += records.remove(key.key()) != null ? 1 : 0;
                }
            }
            return count;
        });
    }

    public ApolloStoreOperation<Boolean> clearAll() {
        return new ApolloStoreOperation<>(() -> {
            synchronized (records) {
                records.clear();
            }
            return Boolean.TRUE;
        });
    }
}
