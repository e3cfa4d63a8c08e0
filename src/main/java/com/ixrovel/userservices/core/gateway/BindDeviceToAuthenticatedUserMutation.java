/*
 * Defines one GraphQL mutation for the Apollo client: its query text, its name, its single input
 * variable, and how its response is read and written back. A caller builds it through the
 * constructor or the Builder with a non-null BindDeviceToUserIn, which Variables stores under the
 * key "args" and marshals as a nested input object. For the response, responseFieldMapper hands
 * out a fresh Data.Mapper, which reads the nullable bindDeviceToAuthenticatedUser object through
 * BindDeviceToAuthenticatedUser.Mapper. Each marshaller writes its fields back by the same
 * $responseFields descriptors the mappers read. wrapData returns its argument unchanged, so Data
 * serves as both the raw and the wrapped result type.
 */
package com.ixrovel.userservices.core.gateway;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import com.ixrovel.userservices.core.gateway.type.BindDeviceToUserIn;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * GraphQL mutation that binds a device to the signed-in user.
 */
public final class BindDeviceToAuthenticatedUserMutation implements Mutation<BindDeviceToAuthenticatedUserMutation.Data, BindDeviceToAuthenticatedUserMutation.Data, BindDeviceToAuthenticatedUserMutation.Variables> {
  /**
   * This is the text sent to the server, and its selected fields must agree with the
   * $responseFields arrays below, because the mappers read each field only through those
   * descriptors.
   */
  public static final String OPERATION_DEFINITION = "mutation BindDeviceToAuthenticatedUser($args: BindDeviceToUserIn!) {\n"
      + "  bindDeviceToAuthenticatedUser(args: $args) {\n"
      + "    __typename\n"
      + "    id\n"
      + "  }\n"
      + "}";

  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "BindDeviceToAuthenticatedUser";
    }
  };

  public final BindDeviceToAuthenticatedUserMutation.Variables variables;

  public BindDeviceToAuthenticatedUserMutation(@Nonnull BindDeviceToUserIn args) {
    // Rejects null at construction, so Variables never holds a null args and its marshaller can
    // dereference args without a check.
    Utils.checkNotNull(args, "args == null");
    variables = new BindDeviceToAuthenticatedUserMutation.Variables(args);
  }

  @Override
  public String operationId() {
    return "4a6b090dcc461b1a63562ed0ee0b3b677ba8d1d65e22688e7d2bfb0e26c703da";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public BindDeviceToAuthenticatedUserMutation.Data wrapData(BindDeviceToAuthenticatedUserMutation.Data data) {
    return data;
  }

  @Override
  public BindDeviceToAuthenticatedUserMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<BindDeviceToAuthenticatedUserMutation.Data> responseFieldMapper() {
    // A new mapper on each call, which builds its own nested BindDeviceToAuthenticatedUser.Mapper
    // as a field.
    return new BindDeviceToAuthenticatedUserMutation.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static final class Builder {
    /**
     * May stay null while the builder is filled in; build() checks it before creating the
     * mutation, so a missing args fails there.
     */
    public @Nonnull BindDeviceToUserIn args;

    Builder() {
    }

    public Builder args(@Nonnull BindDeviceToUserIn args) {
      this.args = args;
      return this;
    }

    public BindDeviceToAuthenticatedUserMutation build() {
      Utils.checkNotNull(args, "args == null");
      return new BindDeviceToAuthenticatedUserMutation(args);
    }
  }

  public static final class Variables extends Operation.Variables {
    public final @Nonnull BindDeviceToUserIn args;

    /**
     * LinkedHashMap keeps insertion order, and the constructor puts exactly one entry into it;
     * transient keeps the map out of Java serialization.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(@Nonnull BindDeviceToUserIn args) {
      this.args = args;
      this.valueMap.put("args", args);
    }

    public @Nonnull BindDeviceToUserIn args() {
      return args;
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The key "args" matches the $args variable in the operation text, and the value is
          // written as a nested object by BindDeviceToUserIn's own marshaller.
          writer.writeObject("args", args.marshaller());
        }
      };
    }
  }

  /**
   * The bound device.
   */
  public static class BindDeviceToAuthenticatedUser {
    /**
     * Field order matters: the mapper and the marshaller address these by index 0 and 1, and the
     * false flag marks both strings as required.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("id", "id", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final @Nonnull String __typename;

    public final @Nonnull String id;

    public BindDeviceToAuthenticatedUser(@Nonnull String __typename, @Nonnull String id) {
      // Both values must be non-null, so a response missing __typename or id throws here instead
      // of building a partial object.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nonnull String id() {
      return this.id;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the same two fields in the same order the mapper reads them, so a marshalled
          // object maps back to an equal set of values.
          writer.writeString($responseFields[0], BindDeviceToAuthenticatedUser.this.__typename);
          writer.writeString($responseFields[1], BindDeviceToAuthenticatedUser.this.id);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<BindDeviceToAuthenticatedUser> {
      @Override
      public BindDeviceToAuthenticatedUser map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readString($responseFields[1]);
        return new BindDeviceToAuthenticatedUser(__typename, id);
      }
    }
  }

  /**
   * The answer: the bindDeviceToAuthenticatedUser field.
   */
  public static class Data implements Operation.Data {
    /**
     * The argument map tells the client to take "args" from the variable named args rather than
     * from a literal, and the true flag lets the field be absent or null, which matches the
     * nullable field below.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("bindDeviceToAuthenticatedUser", "bindDeviceToAuthenticatedUser", new UnmodifiableMapBuilder<String, Object>(1)
      .put("args", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "args")
      .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    public final @Nullable BindDeviceToAuthenticatedUser bindDeviceToAuthenticatedUser;

    public Data(@Nullable BindDeviceToAuthenticatedUser bindDeviceToAuthenticatedUser) {
      this.bindDeviceToAuthenticatedUser = bindDeviceToAuthenticatedUser;
    }

    public @Nullable BindDeviceToAuthenticatedUser bindDeviceToAuthenticatedUser() {
      return this.bindDeviceToAuthenticatedUser;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null result is still written, as a null object, rather than the field being left
          // out.
          writer.writeObject($responseFields[0], Data.this.bindDeviceToAuthenticatedUser != null ? Data.this.bindDeviceToAuthenticatedUser.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      public final BindDeviceToAuthenticatedUser.Mapper bindDeviceToAuthenticatedUserFieldMapper = new BindDeviceToAuthenticatedUser.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The anonymous ObjectReader only forwards to the shared field mapper, so nested parsing
        // stays in BindDeviceToAuthenticatedUser.Mapper.
        final BindDeviceToAuthenticatedUser bindDeviceToAuthenticatedUser = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<BindDeviceToAuthenticatedUser>() {
          @Override
          public BindDeviceToAuthenticatedUser read(ResponseReader reader) {
            return bindDeviceToAuthenticatedUserFieldMapper.map(reader);
          }
        });
        // Data keeps whatever readObject returned, including null, because its field is declared
        // nullable.
        return new Data(bindDeviceToAuthenticatedUser);
      }
    }
  }
}
