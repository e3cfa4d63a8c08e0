/*
 * Defines a GraphQL query that sends one SubscriptionExistsIn input as the variable "args" and
 * reads back an object carrying a boolean exists flag. A caller creates the operation through the
 * constructor or the Builder, and either way args is wrapped in a Variables instance. The Apollo
 * library sends queryDocument() together with what Variables.marshaller() writes. It then parses
 * the reply through responseFieldMapper(), where Data.Mapper reads the subscriptionExists object
 * and passes its fields to SubscriptionExists.Mapper. Data and SubscriptionExists are immutable
 * value objects that compute toString and hashCode once and cache them in volatile fields.
 */
package com.ixrovel.userservices.core.gateway;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import com.ixrovel.userservices.core.gateway.type.SubscriptionExistsIn;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nonnull;

public final class GetSubscriptionExistsQuery implements Query<GetSubscriptionExistsQuery.Data, GetSubscriptionExistsQuery.Data, GetSubscriptionExistsQuery.Variables> {
  /**
   * Fields selected here must line up with the descriptors in Data.$responseFields and
   * SubscriptionExists.$responseFields, because the mappers read the reply only through those
   * descriptors.
   */
  public static final String OPERATION_DEFINITION = "query GetSubscriptionExists($args: SubscriptionExistsIn!) {\n"
      + "  subscriptionExists(args: $args) {\n"
      + "    __typename\n"
      + "    exists\n"
      + "  }\n"
      + "}";

  /**
   * Equal to OPERATION_DEFINITION because the operation text pulls in no fragments that would need
   * appending.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * One shared instance, returned by name(); its string matches the operation name written in
   * OPERATION_DEFINITION.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetSubscriptionExists";
    }
  };

  public final GetSubscriptionExistsQuery.Variables variables;

  /**
   * A null args fails here at once, so variables always wraps a non-null input.
   */
  public GetSubscriptionExistsQuery(@Nonnull SubscriptionExistsIn args) {
    Utils.checkNotNull(args, "args == null");
    variables = new GetSubscriptionExistsQuery.Variables(args);
  }

  @Override
  public String operationId() {
    return "604321c7fc434b1b46b8b8fe7803a3e6ac6fd3ae686070de769731de9039c19f";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public GetSubscriptionExistsQuery.Data wrapData(GetSubscriptionExistsQuery.Data data) {
    return data;
  }

  @Override
  public GetSubscriptionExistsQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetSubscriptionExistsQuery.Data> responseFieldMapper() {
    return new GetSubscriptionExistsQuery.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * args may stay null until build(), which checks it, so a missing input shows up as an exception
   * at build time and not at args().
   */
  public static final class Builder {
    public @Nonnull SubscriptionExistsIn args;

    public Builder() {
    }

    public Builder args(@Nonnull SubscriptionExistsIn args) {
      this.args = args;
      return this;
    }

    public GetSubscriptionExistsQuery build() {
      Utils.checkNotNull(args, "args == null");
      return new GetSubscriptionExistsQuery(args);
    }
  }

  public static final class Variables extends Operation.Variables {
    public final @Nonnull SubscriptionExistsIn args;

    /**
     * transient keeps the map out of Java serialization; "args" is its only key.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(@Nonnull SubscriptionExistsIn args) {
      this.args = args;
      this.valueMap.put("args", args);
    }

    public @Nonnull SubscriptionExistsIn args() {
      return args;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view of the same map, so they can read it but cannot change it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the input under the key "args" and lets the input type's own marshaller write
          // its nested fields.
          writer.writeObject("args", args.marshaller());
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The arguments map binds the field's "args" argument to the operation variable named args;
     * the false flag marks the field as non-nullable.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("subscriptionExists", "subscriptionExists", new UnmodifiableMapBuilder<String, Object>(1)
        .put("args", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "args")
        .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    public final @Nonnull SubscriptionExists subscriptionExists;

    /**
     * Cache for toString(); two threads racing here each build an equal string, so the one that is
     * kept makes no difference.
     */
    public volatile String $toString;

    public volatile int $hashCode;

    /**
     * Written after $hashCode, so under volatile ordering a thread that reads true also sees the
     * stored hash.
     */
    public volatile boolean $hashCodeMemoized;

    public Data(@Nonnull SubscriptionExists subscriptionExists) {
      this.subscriptionExists = Utils.checkNotNull(subscriptionExists, "subscriptionExists == null");
    }

    public @Nonnull SubscriptionExists subscriptionExists() {
      return this.subscriptionExists;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], subscriptionExists.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "subscriptionExists=" + subscriptionExists
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.subscriptionExists.equals(that.subscriptionExists);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: h = 1 * 1000003 = 1000003, then XOR with the child's hash; the result is computed
      // once and reused after that.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= subscriptionExists.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      public final SubscriptionExists.Mapper subscriptionExistsFieldMapper = new SubscriptionExists.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject finds the field by its descriptor and hands a nested reader to the child
        // mapper; if the result is null, the Data constructor throws.
        final SubscriptionExists subscriptionExists = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<SubscriptionExists>() {
          @Override
          public SubscriptionExists read(ResponseReader reader) {
            return subscriptionExistsFieldMapper.map(reader);
          }
        });
        return new Data(subscriptionExists);
      }
    }
  }

  public static class SubscriptionExists {
    /**
     * Index order matters: marshaller() and Mapper both use index 0 for __typename and index 1 for
     * exists.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("exists", "exists", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final @Nonnull String __typename;

    public final boolean exists;

    public volatile String $toString;

    public volatile int $hashCode;

    public volatile boolean $hashCodeMemoized;

    public SubscriptionExists(@Nonnull String __typename, boolean exists) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.exists = exists;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public boolean exists() {
      return this.exists;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeBoolean($responseFields[1], exists);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SubscriptionExists{"
          + "__typename=" + __typename + ", "
          + "exists=" + exists
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SubscriptionExists) {
        SubscriptionExists that = (SubscriptionExists) o;
        return (this.__typename.equals(that.__typename))
         && (this.exists == that.exists);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two rounds: ((1 * 1000003) ^ typenameHash) * 1000003, then XOR with the Boolean hash,
      // which is 1231 for true and 1237 for false.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(exists).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<SubscriptionExists> {
      @Override
      public SubscriptionExists map(ResponseReader reader) {
        // Reads go in descriptor order; a null __typename is rejected by the constructor's check.
        final String __typename = reader.readString($responseFields[0]);
        final boolean exists = reader.readBoolean($responseFields[1]);
        return new SubscriptionExists(__typename, exists);
      }
    }
  }
}
