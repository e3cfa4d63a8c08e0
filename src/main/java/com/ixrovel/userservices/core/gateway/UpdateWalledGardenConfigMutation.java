/*
 * Describes one GraphQL mutation for the Apollo client. It holds the operation text and its single
 * input variable, and it maps the server's reply into typed objects. The constructor or Builder
 * wraps the input in Variables, whose marshaller writes it under the name "args". Data.Mapper
 * reads the reply and hands the nested object to UpdateWalledGardenConfig.Mapper. Each response
 * class keeps a $responseFields array that its reader and its writer index by position, so an
 * entry and the index that uses it must change together.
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
import com.ixrovel.userservices.core.gateway.type.UpdateWalledGardenConfigIn;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * GraphQL mutation that updates a child's walled garden configuration.
 */
public final class UpdateWalledGardenConfigMutation implements Mutation<UpdateWalledGardenConfigMutation.Data, UpdateWalledGardenConfigMutation.Data, UpdateWalledGardenConfigMutation.Variables> {
  /**
   * The selection asks only for __typename and id of the updated object, which are the two fields
   * UpdateWalledGardenConfig reads. A field added here also needs a matching entry in that class's
   * $responseFields and in its Mapper.
   */
  public static final String OPERATION_DEFINITION = "mutation UpdateWalledGardenConfig($args: UpdateWalledGardenConfigIn!) {\n"
      + "  updateWalledGardenConfig(args: $args) {\n"
      + "    __typename\n"
      + "    id\n"
      + "  }\n"
      + "}";

  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UpdateWalledGardenConfig";
    }
  };

  public final UpdateWalledGardenConfigMutation.Variables variables;

  public UpdateWalledGardenConfigMutation(@Nonnull UpdateWalledGardenConfigIn args) {
    // A null input is rejected here with a NullPointerException carrying this message, before any
    // Variables object exists.
    Utils.checkNotNull(args, "args == null");
    variables = new UpdateWalledGardenConfigMutation.Variables(args);
  }

  @Override
  public String operationId() {
    // A fixed string, the same for every instance whatever the variables hold.
    return "e013cabe4d2d0172a611e2e1e8c419f1aa0225bdf2359836dc4355c3badf3e6c";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public UpdateWalledGardenConfigMutation.Data wrapData(UpdateWalledGardenConfigMutation.Data data) {
    // Data is both the raw and the wrapped result type, so the value passes through unchanged.
    return data;
  }

  @Override
  public UpdateWalledGardenConfigMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<UpdateWalledGardenConfigMutation.Data> responseFieldMapper() {
    return new UpdateWalledGardenConfigMutation.Data.Mapper();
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
     * Stays null until args() is called; build() checks it before constructing the mutation.
     */
    public @Nonnull UpdateWalledGardenConfigIn args;

    Builder() {
    }

    public Builder args(@Nonnull UpdateWalledGardenConfigIn args) {
      this.args = args;
      return this;
    }

    public UpdateWalledGardenConfigMutation build() {
      Utils.checkNotNull(args, "args == null");
      return new UpdateWalledGardenConfigMutation(args);
    }
  }

  public static final class Variables extends Operation.Variables {
    public final @Nonnull UpdateWalledGardenConfigIn args;

    /**
     * Insertion-ordered map holding the single "args" entry put in by the constructor. Being
     * transient, it is left out of Java serialization of Variables.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(@Nonnull UpdateWalledGardenConfigIn args) {
      this.args = args;
      this.valueMap.put("args", args);
    }

    public @Nonnull UpdateWalledGardenConfigIn args() {
      return args;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so a put through the returned map throws
      // UnsupportedOperationException.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the input object under the variable name the document declares ($args), and
          // leaves its fields to the input type's own marshaller.
          writer.writeObject("args", args.marshaller());
        }
      };
    }
  }

  /**
   * The updated walled garden configuration.
   */
  public static class UpdateWalledGardenConfig {
    /**
     * Index 0 is __typename and index 1 is id, and both are declared non-optional. marshaller()
     * and Mapper read these entries by position.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("id", "id", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final @Nonnull String __typename;

    public final @Nonnull String id;

    public UpdateWalledGardenConfig(@Nonnull String __typename, @Nonnull String id) {
      // A reply missing either field fails here with a NullPointerException, so no partly filled
      // object is produced.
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
          writer.writeString($responseFields[0], UpdateWalledGardenConfig.this.__typename);
          writer.writeString($responseFields[1], UpdateWalledGardenConfig.this.id);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<UpdateWalledGardenConfig> {
      @Override
      public UpdateWalledGardenConfig map(ResponseReader reader) {
        // Reads in the same order as $responseFields; a null from the reader is passed to the
        // constructor, which rejects it.
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readString($responseFields[1]);
        return new UpdateWalledGardenConfig(__typename, id);
      }
    }
  }

  /**
   * The answer: the updateWalledGardenConfig field.
   */
  public static class Data implements Operation.Data {
    /**
     * One optional object field whose argument "args" is given as a reference to the operation
     * variable named args, with kind Variable and variableName args, not as a literal value.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("updateWalledGardenConfig", "updateWalledGardenConfig", new UnmodifiableMapBuilder<String, Object>(1)
      .put("args", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "args")
      .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the server returns no object for this field, which the optional flag in
     * $responseFields allows.
     */
    public final @Nullable UpdateWalledGardenConfig updateWalledGardenConfig;

    public Data(@Nullable UpdateWalledGardenConfig updateWalledGardenConfig) {
      this.updateWalledGardenConfig = updateWalledGardenConfig;
    }

    public @Nullable UpdateWalledGardenConfig updateWalledGardenConfig() {
      return this.updateWalledGardenConfig;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A missing object is written as null, so marshaller() is never called on a null
          // reference.
          writer.writeObject($responseFields[0], Data.this.updateWalledGardenConfig != null ? Data.this.updateWalledGardenConfig.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Mapper and reused for every nested read.
       */
      public final UpdateWalledGardenConfig.Mapper updateWalledGardenConfigFieldMapper = new UpdateWalledGardenConfig.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The callback runs only when the field holds an object. For a null field readObject
        // yields null, and Data carries null.
        final UpdateWalledGardenConfig updateWalledGardenConfig = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<UpdateWalledGardenConfig>() {
          @Override
          public UpdateWalledGardenConfig read(ResponseReader reader) {
            return updateWalledGardenConfigFieldMapper.map(reader);
          }
        });
        return new Data(updateWalledGardenConfig);
      }
    }
  }
}
