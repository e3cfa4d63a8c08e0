/*
 * Defines a GraphQL mutation that sends a SignInRequestIn input as the variable "args" to the
 * migrationFallback field and reads back a set of token values. A caller builds it through the
 * constructor or the Builder, both of which wrap args in Variables. Variables.marshaller() writes
 * that input into the request. Data.Mapper reads the migrationFallback object and passes it to
 * MigrationFallback.Mapper, which reads seven scalar fields by index in the order of
 * $responseFields. deviceKey is the only field allowed to be null; every other string is checked
 * in the MigrationFallback constructor, so a reply that lacks one of them fails while it is being
 * mapped.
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
import com.ixrovel.userservices.core.gateway.type.SignInRequestIn;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public final class LogInFallbackMutation implements Mutation<LogInFallbackMutation.Data, LogInFallbackMutation.Data, LogInFallbackMutation.Variables> {
  /**
   * The seven selected fields must match MigrationFallback.$responseFields entry for entry, since
   * the mapper and the marshaller address them by indices 0 to 6.
   */
  public static final String OPERATION_DEFINITION = "mutation LogInFallback($args: SignInRequestIn!) {\n"
      + "  migrationFallback(args: $args) {\n"
      + "    __typename\n"
      + "    accessToken\n"
      + "    deviceKey\n"
      + "    expiresIn\n"
      + "    idToken\n"
      + "    refreshToken\n"
      + "    tokenType\n"
      + "  }\n"
      + "}";

  /**
   * Same text as OPERATION_DEFINITION because no fragments follow the operation.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * Shared instance returned by name(); its string matches the mutation name in
   * OPERATION_DEFINITION.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "LogInFallback";
    }
  };

  public final LogInFallbackMutation.Variables variables;

  /**
   * Null args is rejected before Variables is built, so variables() never wraps a null input.
   */
  public LogInFallbackMutation(@Nonnull SignInRequestIn args) {
    Utils.checkNotNull(args, "args == null");
    variables = new LogInFallbackMutation.Variables(args);
  }

  @Override
  public String operationId() {
    return "e73b32e1779a6a0a99bbea4d60eb521eff4d8e54bd15ab93a992be2a9093c11c";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public LogInFallbackMutation.Data wrapData(LogInFallbackMutation.Data data) {
    return data;
  }

  @Override
  public LogInFallbackMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<LogInFallbackMutation.Data> responseFieldMapper() {
    return new LogInFallbackMutation.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fluent setter that stores args without checking it; the null check happens only in build().
   */
  public static final class Builder {
    public @Nonnull SignInRequestIn args;

    public Builder() {
    }

    public Builder args(@Nonnull SignInRequestIn args) {
      this.args = args;
      return this;
    }

    public LogInFallbackMutation build() {
      Utils.checkNotNull(args, "args == null");
      return new LogInFallbackMutation(args);
    }
  }

  public static final class Variables extends Operation.Variables {
    public final @Nonnull SignInRequestIn args;

    /**
     * Holds the single "args" entry; transient keeps it out of Java serialization.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(@Nonnull SignInRequestIn args) {
      this.args = args;
      this.valueMap.put("args", args);
    }

    public @Nonnull SignInRequestIn args() {
      return args;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view of the live map and not a copy.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Nested input fields are written by SignInRequestIn's own marshaller under the key
          // "args".
          writer.writeObject("args", args.marshaller());
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Binds the field's "args" argument to the operation variable args; the false flag marks
     * migrationFallback as non-nullable, which matches the null check in the Data constructor.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("migrationFallback", "migrationFallback", new UnmodifiableMapBuilder<String, Object>(1)
        .put("args", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "args")
        .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    public final @Nonnull MigrationFallback migrationFallback;

    /**
     * Lazily filled by toString(); a race only builds an equal string twice.
     */
    public volatile String $toString;

    public volatile int $hashCode;

    /**
     * Set after $hashCode is stored, so any thread that sees true reads the finished hash.
     */
    public volatile boolean $hashCodeMemoized;

    public Data(@Nonnull MigrationFallback migrationFallback) {
      this.migrationFallback = Utils.checkNotNull(migrationFallback, "migrationFallback == null");
    }

    public @Nonnull MigrationFallback migrationFallback() {
      return this.migrationFallback;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], migrationFallback.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "migrationFallback=" + migrationFallback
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
        return this.migrationFallback.equals(that.migrationFallback);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: h = 1 * 1000003, then XOR with migrationFallback.hashCode(); later calls return
      // the stored value without recomputing it.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= migrationFallback.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      public final MigrationFallback.Mapper migrationFallbackFieldMapper = new MigrationFallback.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The nested reader hands off to the child mapper; a null result makes the Data
        // constructor throw.
        final MigrationFallback migrationFallback = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<MigrationFallback>() {
          @Override
          public MigrationFallback read(ResponseReader reader) {
            return migrationFallbackFieldMapper.map(reader);
          }
        });
        return new Data(migrationFallback);
      }
    }
  }

  public static class MigrationFallback {
    /**
     * Index 2 (deviceKey) is the only descriptor marked nullable (true); index 3 reads a double;
     * every other field is a non-null string.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("accessToken", "accessToken", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("deviceKey", "deviceKey", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("expiresIn", "expiresIn", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("idToken", "idToken", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("refreshToken", "refreshToken", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("tokenType", "tokenType", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final @Nonnull String __typename;

    public final @Nonnull String accessToken;

    /**
     * The only nullable field, which is why equals and hashCode test it for null before using it.
     */
    public final @Nullable String deviceKey;

    /**
     * Primitive double, so it always holds a number; it is read with readDouble and written with
     * writeDouble.
     */
    public final double expiresIn;

    public final @Nonnull String idToken;

    public final @Nonnull String refreshToken;

    public final @Nonnull String tokenType;

    public volatile String $toString;

    public volatile int $hashCode;

    public volatile boolean $hashCodeMemoized;

    public MigrationFallback(@Nonnull String __typename, @Nonnull String accessToken,
        @Nullable String deviceKey, double expiresIn, @Nonnull String idToken,
        @Nonnull String refreshToken, @Nonnull String tokenType) {
      // Each string except deviceKey goes through checkNotNull in order, so the first null among
      // them stops construction with its own message.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.accessToken = Utils.checkNotNull(accessToken, "accessToken == null");
      this.deviceKey = deviceKey;
      this.expiresIn = expiresIn;
      this.idToken = Utils.checkNotNull(idToken, "idToken == null");
      this.refreshToken = Utils.checkNotNull(refreshToken, "refreshToken == null");
      this.tokenType = Utils.checkNotNull(tokenType, "tokenType == null");
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nonnull String accessToken() {
      return this.accessToken;
    }

    public @Nullable String deviceKey() {
      return this.deviceKey;
    }

    public double expiresIn() {
      return this.expiresIn;
    }

    public @Nonnull String idToken() {
      return this.idToken;
    }

    public @Nonnull String refreshToken() {
      return this.refreshToken;
    }

    public @Nonnull String tokenType() {
      return this.tokenType;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], accessToken);
          // deviceKey may be null here, which matches its nullable descriptor at index 2.
          writer.writeString($responseFields[2], deviceKey);
          writer.writeDouble($responseFields[3], expiresIn);
          writer.writeString($responseFields[4], idToken);
          writer.writeString($responseFields[5], refreshToken);
          writer.writeString($responseFields[6], tokenType);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Built once and cached; it contains every field value, including the token strings.
        $toString = "MigrationFallback{"
          + "__typename=" + __typename + ", "
          + "accessToken=" + accessToken + ", "
          + "deviceKey=" + deviceKey + ", "
          + "expiresIn=" + expiresIn + ", "
          + "idToken=" + idToken + ", "
          + "refreshToken=" + refreshToken + ", "
          + "tokenType=" + tokenType
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof MigrationFallback) {
        MigrationFallback that = (MigrationFallback) o;
        // deviceKey is compared null-safely; for expiresIn, comparing doubleToLongBits makes NaN
        // equal to NaN and treats 0.0 and -0.0 as different, which stays consistent with
        // Double.hashCode.
        return (this.__typename.equals(that.__typename))
         && (this.accessToken.equals(that.accessToken))
         && ((this.deviceKey == null) ? (that.deviceKey == null) : this.deviceKey.equals(that.deviceKey))
         && (Double.doubleToLongBits(this.expiresIn) == Double.doubleToLongBits(that.expiresIn))
         && (this.idToken.equals(that.idToken))
         && (this.refreshToken.equals(that.refreshToken))
         && (this.tokenType.equals(that.tokenType));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Seven multiply-then-XOR rounds in field order; a null deviceKey adds 0. For expiresIn =
      // 3600.0 the bits are 0x40AC200000000000, so Double.hashCode contributes 0x40AC2000 (high
      // word XOR low word).
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= accessToken.hashCode();
        h *= 1000003;
        h ^= (deviceKey == null) ? 0 : deviceKey.hashCode();
        h *= 1000003;
        h ^= Double.valueOf(expiresIn).hashCode();
        h *= 1000003;
        h ^= idToken.hashCode();
        h *= 1000003;
        h ^= refreshToken.hashCode();
        h *= 1000003;
        h ^= tokenType.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<MigrationFallback> {
      @Override
      public MigrationFallback map(ResponseReader reader) {
        // Reads follow descriptor indices 0 to 6; a null non-nullable string makes the constructor
        // throw.
        final String __typename = reader.readString($responseFields[0]);
        final String accessToken = reader.readString($responseFields[1]);
        final String deviceKey = reader.readString($responseFields[2]);
        final double expiresIn = reader.readDouble($responseFields[3]);
        final String idToken = reader.readString($responseFields[4]);
        final String refreshToken = reader.readString($responseFields[5]);
        final String tokenType = reader.readString($responseFields[6]);
        return new MigrationFallback(__typename, accessToken, deviceKey, expiresIn, idToken, refreshToken, tokenType);
      }
    }
  }
}
