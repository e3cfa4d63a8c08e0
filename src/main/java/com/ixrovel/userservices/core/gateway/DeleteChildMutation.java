/*
 * Carries one GraphQL mutation for the Apollo runtime: the operation text, a fixed operation id,
 * its name and a single string variable. The constructor and Builder both refuse a null argument
 * and wrap it in Variables. The runtime writes that variable through Variables.marshaller and
 * parses the reply with the mapper that responseFieldMapper returns. Data.Mapper passes the nested
 * object to DeleteChild.Mapper, which reads fields by index from the shared $responseFields array;
 * the marshallers walk the same arrays in the same order to write a parsed result back out.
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

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * GraphQL mutation that deletes one child of the signed-in user; its argument is the child's id.
 */
public final class DeleteChildMutation implements Mutation<DeleteChildMutation.Data, DeleteChildMutation.Data, DeleteChildMutation.Variables> {
  /**
   * The variable name $args has to match the key that Variables writes and the variableName in
   * Data.$responseFields, so renaming it means changing all three.
   */
  public static final String OPERATION_DEFINITION = "mutation DeleteChild($args: String!) {\n"
      + "  deleteChild(args: $args) {\n"
      + "    __typename\n"
      + "    id\n"
      + "  }\n"
      + "}";

  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "DeleteChild";
    }
  };

  public final DeleteChildMutation.Variables variables;

  public DeleteChildMutation(@Nonnull String args) {
    Utils.checkNotNull(args, "args == null");
    variables = new DeleteChildMutation.Variables(args);
  }

  @Override
  public String operationId() {
    // A fixed id string for this operation; nothing here derives it from OPERATION_DEFINITION, so
    // editing that text does not change it.
    return "ee8839727b697029268b4e73fd319e43e063dab19e3f8dfce3fd51d033e39461";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public DeleteChildMutation.Data wrapData(DeleteChildMutation.Data data) {
    return data;
  }

  @Override
  public DeleteChildMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<DeleteChildMutation.Data> responseFieldMapper() {
    // Returns a new mapper on each call, and each mapper builds its own DeleteChild.Mapper.
    return new DeleteChildMutation.Data.Mapper();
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
     * Stays null until args(...) is called; build checks it, so a missing id fails there with
     * "args == null".
     */
    public @Nonnull String args;

    Builder() {
    }

    public Builder args(@Nonnull String args) {
      this.args = args;
      return this;
    }

    public DeleteChildMutation build() {
      Utils.checkNotNull(args, "args == null");
      return new DeleteChildMutation(args);
    }
  }

  public static final class Variables extends Operation.Variables {
    public final @Nonnull String args;

    /**
     * An insertion-ordered map from variable name to value, filled once by the constructor;
     * transient keeps it out of Java serialization.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(@Nonnull String args) {
      this.args = args;
      this.valueMap.put("args", args);
    }

    public @Nonnull String args() {
      return args;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so they cannot add or remove variables through the returned
      // map.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the id as a plain string, which matches the String! type declared for $args.
          writer.writeString("args", args);
        }
      };
    }
  }

  /**
   * The deleted child.
   */
  public static class DeleteChild {
    /**
     * Both fields are required strings (the false flag). The marshaller and Mapper address them by
     * index, with 0 for __typename and 1 for id, so the order of this array must not change.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("id", "id", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final @Nonnull String __typename;

    public final @Nonnull String id;

    public DeleteChild(@Nonnull String __typename, @Nonnull String id) {
      // A null __typename or id is rejected with the given message, so a reply that lacks either
      // field fails during mapping.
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
          writer.writeString($responseFields[0], DeleteChild.this.__typename);
          writer.writeString($responseFields[1], DeleteChild.this.id);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<DeleteChild> {
      @Override
      public DeleteChild map(ResponseReader reader) {
        // Reads in array order; any null it reads is passed on to the constructor, which rejects
        // it.
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readString($responseFields[1]);
        return new DeleteChild(__typename, id);
      }
    }
  }

  /**
   * The answer: the deleteChild field.
   */
  public static class Data implements Operation.Data {
    /**
     * deleteChild is optional (the true flag), and its args argument is bound to the operation
     * variable named args rather than to a literal value.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("deleteChild", "deleteChild", new UnmodifiableMapBuilder<String, Object>(1)
      .put("args", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "args")
      .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the reply holds no deleted child, so callers have to check it before using it.
     */
    public final @Nullable DeleteChild deleteChild;

    public Data(@Nullable DeleteChild deleteChild) {
      this.deleteChild = deleteChild;
    }

    public @Nullable DeleteChild deleteChild() {
      return this.deleteChild;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes null for the field when there is no child; otherwise the child's own marshaller
          // writes it.
          writer.writeObject($responseFields[0], Data.this.deleteChild != null ? Data.this.deleteChild.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every nested object that mapper reads.
       */
      public final DeleteChild.Mapper deleteChildFieldMapper = new DeleteChild.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The anonymous reader only passes the nested reader to DeleteChild.Mapper; a null field
        // gives a Data whose child is null.
        final DeleteChild deleteChild = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<DeleteChild>() {
          @Override
          public DeleteChild read(ResponseReader reader) {
            return deleteChildFieldMapper.map(reader);
          }
        });
        return new Data(deleteChild);
      }
    }
  }
}
