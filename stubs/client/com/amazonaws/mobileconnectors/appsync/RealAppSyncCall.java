/* Stand-in for the AWS AppSync Android SDK (not served): only the members the user-services code calls. */
package com.amazonaws.mobileconnectors.appsync;

import com.amazonaws.mobileconnectors.appsync.fetcher.ResponseFetcher;
import com.apollographql.apollo.api.Error;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ScalarType;
import com.apollographql.apollo.exception.ApolloException;
import com.apollographql.apollo.exception.ApolloHttpException;
import com.apollographql.apollo.exception.ApolloNetworkException;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

/** One query or mutation call: network first, answers written to the store. */
final class RealAppSyncCall<D extends Operation.Data, T, V extends Operation.Variables> implements AppSyncQueryCall<T>, AppSyncMutationCall<T> {
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private static final Gson GSON = new Gson();

    private final AWSAppSyncClient client;
    private final Operation<D, T, V> operation;
    private ResponseFetcher fetcher;
    private final List<Query> refetchQueries = new ArrayList<>();

    RealAppSyncCall(AWSAppSyncClient client, Operation<D, T, V> operation, ResponseFetcher fetcher) {
        this.client = client;
        this.operation = operation;
        this.fetcher = fetcher;
    }

    @Override
    public AppSyncQueryCall<T> responseFetcher(ResponseFetcher fetcher) {
        this.fetcher = fetcher;
        return this;
    }

    @Override
    public AppSyncMutationCall<T> refetchQueries(Query... queries) {
        Collections.addAll(refetchQueries, queries);
        return this;
    }

    @Override
    public void enqueue(final Callback<T> callback) {
        client.dispatcher.execute(() -> {
            Response<T> response;
            try {
                response = execute(operation);
                for (Query query : refetchQueries) {
                    execute(query);
                }
            } catch (ApolloNetworkException e) {
                if (!fetcher.fallsBackToCache()) {
                    callback.onFailure(e);
                    return;
                }
                try {
                    response = Response.<T>builder(operation).data(client.store.read(operation).execute()).fromCache(true).build();
                } catch (ApolloException cacheMiss) {
                    callback.onFailure(e);
                    return;
                }
            } catch (ApolloException e) {
                callback.onFailure(e);
                return;
            } catch (RuntimeException e) {
                // A mapping failure comes back as a plain ApolloException here, whereas Apollo
                // reports parse failures as ApolloParseException.
                callback.onFailure(new ApolloException("Failed to parse the answer", e));
                return;
            }
            callback.onResponse(response);
        });
    }

    @SuppressWarnings("unchecked")
    private <D2 extends Operation.Data, T2, V2 extends Operation.Variables> Response<T2> execute(Operation<D2, T2, V2> operation) throws ApolloException {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("query", operation.queryDocument());
        body.put("operationName", operation.name().name());
        body.put("variables", variables(operation.variables().marshaller()));
        Request.Builder request = new Request.Builder()
            .url(client.serverUrl)
            .post(RequestBody.create(GSON.toJson(body), JSON));
        if (client.authProvider != null) {
            request.header("Authorization", client.authProvider.getLatestAuthToken());
        }
        Map<String, Object> answer;
        try (okhttp3.Response httpResponse = client.okHttpClient.newCall(request.build()).execute()) {
            if (!httpResponse.isSuccessful()) {
                throw new ApolloHttpException(httpResponse.code(), httpResponse.message());
            }
            answer = (Map<String, Object>) plain(GSON.fromJson(httpResponse.body().string(), Object.class));
        } catch (IOException e) {
            throw new ApolloNetworkException("Failed to execute http call", e);
        }
        Map<String, Object> json = (Map<String, Object>) answer.get("data");
        D2 data = json == null ? null : client.store.parseAndStore(operation, json);
        List<Error> errors = new ArrayList<>();
        Object errorList = answer.get("errors");
        if (errorList != null) {
            for (Object item : (List<Object>) errorList) {
                Map<String, Object> attributes = new LinkedHashMap<>((Map<String, Object>) item);
                String message = (String) attributes.remove("message");
                // Locations are dropped and every error gets an empty location list, unlike
                // Apollo, which reads them from the answer; the other fields stay as custom
                // attributes.
                attributes.remove("locations");
                errors.add(new Error(message, Collections.<Error.Location>emptyList(), attributes));
            }
        }
        return Response.<T2>builder(operation).data(data == null ? null : operation.wrapData(data)).errors(errors).build();
    }

    /** Gson's maps and lists as LinkedHashMap and ArrayList, which the error extraction expects. */
    private static Object plain(Object value) {
        if (value instanceof Map) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                map.put((String) entry.getKey(), plain(entry.getValue()));
            }
            return map;
        }
        if (value instanceof List) {
            List<Object> list = new ArrayList<>();
            for (Object item : (List<?>) value) {
                list.add(plain(item));
            }
            return list;
        }
        return value;
    }

    static Map<String, Object> variables(InputFieldMarshaller marshaller) {
        VariablesWriter writer = new VariablesWriter();
        try {
            marshaller.marshal(writer);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return writer.map;
    }

    /** Writes input objects as the JSON variables of a request. */
    private static final class VariablesWriter implements InputFieldWriter {
        final Map<String, Object> map = new LinkedHashMap<>();

        @Override
        public void writeString(String name, String value) {
            map.put(name, value);
        }

        @Override
        public void writeInt(String name, Integer value) {
            map.put(name, value);
        }

        @Override
        public void writeLong(String name, Long value) {
            map.put(name, value);
        }

        @Override
        public void writeDouble(String name, Double value) {
            map.put(name, value);
        }

        @Override
        public void writeBoolean(String name, Boolean value) {
            map.put(name, value);
        }

        @Override
        public void writeCustom(String name, ScalarType scalarType, Object value) {
            // The value is put as it is, with no adapter for the scalar type, unlike Apollo's
            // writer, which encodes custom scalars through their registered adapter.
            map.put(name, value);
        }

        @Override
        public void writeObject(String name, InputFieldMarshaller marshaller) {
            map.put(name, marshaller == null ? null : variables(marshaller));
        }

        @Override
        public void writeList(String name, ListWriter listWriter) throws IOException {
            if (listWriter == null) {
                map.put(name, null);
                return;
            }
            final List<Object> items = new ArrayList<>();
            listWriter.write(new ListItemWriter() {
                @Override
                public void writeString(String value) {
                    items.add(value);
                }

                @Override
                public void writeInt(Integer value) {
                    items.add(value);
                }

                @Override
                public void writeLong(Long value) {
                    items.add(value);
                }

                @Override
                public void writeDouble(Double value) {
                    items.add(value);
                }

                @Override
                public void writeBoolean(Boolean value) {
                    items.add(value);
                }

                @Override
                public void writeCustom(ScalarType scalarType, Object value) {
                    items.add(value);
                }

                @Override
                public void writeObject(InputFieldMarshaller marshaller) {
                    items.add(marshaller == null ? null : variables(marshaller));
                }
            });
            map.put(name, items);
        }
    }
}
