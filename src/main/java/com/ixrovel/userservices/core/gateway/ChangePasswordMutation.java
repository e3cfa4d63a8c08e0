/*
 * Builds a GraphQL request that changes a password and reads its boolean reply through the Apollo
 * runtime. A caller creates the mutation from a ChangePasswordIn value, either through the
 * constructor or through Builder; the value is stored in Variables. For the request,
 * Variables.marshaller writes that value under "args". For the reply, Data.Mapper reads the single
 * changePassword field into an immutable Data. wrapData hands that Data back unchanged.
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
import com.ixrovel.userservices.core.gateway.type.ChangePasswordIn;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nonnull;

/**
 * GraphQL mutation that changes the user's password.
 */
public final class ChangePasswordMutation implements Mutation<ChangePasswordMutation.Data,ChangePasswordMutation.Data,ChangePasswordMutation.Variables> {
  /**
   * The $args variable is declared non-null (ChangePasswordIn!), which the null checks in the
   * constructor and in Builder.build enforce on the client side; the field returns a scalar, so it
   * has no selection set.
   */
  public static final String OPERATION_DEFINITION = "mutation ChangePassword($args: ChangePasswordIn!) {\n"
      + "  changePassword(args: $args)\n"
      + "}";

  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "ChangePassword";
    }
  };

  public final ChangePasswordMutation.Variables variables;

  public ChangePasswordMutation(@Nonnull ChangePasswordIn args) {
    // Rejecting null here means Variables, and therefore the marshaller's args.marshaller() call,
    // never sees a null args through this constructor.
    Utils.checkNotNull(args, "args == null");
    variables = new ChangePasswordMutation.Variables(args);
  }

  @Override
  public String operationId() {
    return "9c9e2cf6977c9049ea6ea7e89d72bfee145f748413c6d129dc2aa75feac5b390";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ChangePasswordMutation.Data wrapData(ChangePasswordMutation.Data data) {
    return data;
  }

  @Override
  public ChangePasswordMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<ChangePasswordMutation.Data> responseFieldMapper() {
    return new ChangePasswordMutation.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Stays null until args(...) is called; build() checks it rather than this setter.
     */
    public @Nonnull ChangePasswordIn args;

    public Builder args(@Nonnull ChangePasswordIn args) {
      this.args = args;
      return this;
    }

    public ChangePasswordMutation build() {
      Utils.checkNotNull(args, "args == null");
      return new ChangePasswordMutation(args);
    }
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static final class Variables extends Operation.Variables {
    public final @Nonnull ChangePasswordIn args;

    /**
     * Insertion-ordered and excluded from Java serialization; the only key is "args", set in the
     * constructor.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(@Nonnull ChangePasswordIn args) {
      this.args = args;
      this.valueMap.put("args", args);
    }

    public @Nonnull ChangePasswordIn args() {
      return args;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, but the map behind it is the public field above and can
      // still change.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The name "args" must match the $args variable in OPERATION_DEFINITION; the nested
          // object's fields come from ChangePasswordIn's own marshaller.
          writer.writeObject("args", args.marshaller());
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Index 0 is shared by marshaller() and Mapper.map, so reordering or adding entries must keep
     * both in step. The argument map binds the field argument args to the variable named "args",
     * and false marks the field as non-optional.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forBoolean("changePassword", "changePassword", new UnmodifiableMapBuilder<String, Object>(1)
      .put("args", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "args")
      .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    public final boolean changePassword;

    /**
     * These caches are volatile so other threads see the stored values; two threads racing only
     * recompute the same result.
     */
    public volatile String $toString;

    public volatile int $hashCode;

    public volatile boolean $hashCodeMemoized;

    public Data(boolean changePassword) {
      this.changePassword = changePassword;
    }

    public boolean changePassword() {
      return this.changePassword;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeBoolean($responseFields[0], changePassword);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "changePassword=" + changePassword
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Data is not final, so an instance of a subclass with the same flag also compares equal.
      if (o instanceof ChangePasswordMutation.Data) {
        ChangePasswordMutation.Data that = (ChangePasswordMutation.Data) o;
        return this.changePassword == that.changePassword;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // A separate flag is kept because a computed hash of 0 could not otherwise be told apart
      // from "not yet computed".
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Only changePassword feeds the hash, so a true result always hashes differently from a
        // false one, consistent with equals.
        h ^= Boolean.valueOf(changePassword).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ChangePasswordMutation.Data> {
      @Override
      public ChangePasswordMutation.Data map(ResponseReader reader) {
        // The field is non-optional, so the reader yields a primitive boolean for the constructor.
        final boolean changePassword = reader.readBoolean($responseFields[0]);
        return new ChangePasswordMutation.Data(changePassword);
      }
    }
  }
}
