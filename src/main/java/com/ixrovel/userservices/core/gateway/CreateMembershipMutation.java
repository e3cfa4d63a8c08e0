/*
 * Defines the CreateMembership GraphQL mutation for the Apollo runtime: its fixed operation text,
 * a single required CreateMembershipIn variable, and the classes that turn the reply into Java
 * objects and back. An instance is created from the input, either directly or through Builder. The
 * input is kept inside a Variables object, which the runtime serializes under the name args. When
 * a reply arrives, Data.Mapper reads the createMembership object and passes its reader to
 * CreateMembership.Mapper, which pulls seven fields by position from
 * CreateMembership.$responseFields. Every one of those fields is required, so any missing value
 * stops construction with an exception.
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
import com.ixrovel.userservices.core.gateway.type.CreateMembershipIn;
import com.ixrovel.userservices.core.gateway.type.CustomType;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * GraphQL mutation that registers a membership purchase for the signed-in user.
 */
public final class CreateMembershipMutation implements Mutation<CreateMembershipMutation.Data, CreateMembershipMutation.Data, CreateMembershipMutation.Variables> {
  /**
   * Lists the fields requested from createMembership. Each field has a matching entry, at the same
   * position, in CreateMembership.$responseFields, so the text and the array have to change
   * together.
   */
  public static final String OPERATION_DEFINITION = "mutation CreateMembership($args: CreateMembershipIn!) {\n"
      + "  createMembership(args: $args) {\n"
      + "    __typename\n"
      + "    id\n"
      + "    createdAt\n"
      + "    updatedAt\n"
      + "    name\n"
      + "    internalName\n"
      + "    paymentSourceProductId\n"
      + "  }\n"
      + "}";

  /**
   * queryDocument hands out this same text.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * A single stateless name object shared by all instances.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CreateMembership";
    }
  };

  /**
   * Set once in the constructor and never replaced; variables() returns this instance.
   */
  public final CreateMembershipMutation.Variables variables;

  /**
   * Null input is refused here, so both ways of building an operation end with a non-null args.
   */
  public CreateMembershipMutation(@Nonnull CreateMembershipIn args) {
    Utils.checkNotNull(args, "args == null");
    variables = new CreateMembershipMutation.Variables(args);
  }

  @Override
  public String operationId() {
    // Constant for the operation: every instance returns this same identifier, whatever input it
    // was given.
    return "50dbc6416ff1e4ca96b4aebce10395149b6e5a9a0eae67dbc094db39bdb512d0";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public CreateMembershipMutation.Data wrapData(CreateMembershipMutation.Data data) {
    return data;
  }

  @Override
  public CreateMembershipMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CreateMembershipMutation.Data> responseFieldMapper() {
    // Builds a new Data.Mapper on each call; that mapper holds only a stateless nested mapper.
    return new CreateMembershipMutation.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * args is public and mutable, and build() is where it gets checked. Each build() call returns a
   * new operation wrapping whatever input args holds at that moment.
   */
  public static final class Builder {
    public @Nonnull CreateMembershipIn args;

    Builder() {
    }

    public Builder args(@Nonnull CreateMembershipIn args) {
      this.args = args;
      return this;
    }

    public CreateMembershipMutation build() {
      Utils.checkNotNull(args, "args == null");
      return new CreateMembershipMutation(args);
    }
  }

  /**
   * Wraps the one operation variable. The name "args" used in valueMap and in marshaller() is the
   * same name declared as $args in OPERATION_DEFINITION and referenced from Data.$responseFields.
   */
  public static final class Variables extends Operation.Variables {
    public final @Nonnull CreateMembershipIn args;

    /**
     * Being transient, this map is skipped by Java serialization. It receives its only entry in
     * the constructor.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(@Nonnull CreateMembershipIn args) {
      this.args = args;
      this.valueMap.put("args", args);
    }

    public @Nonnull CreateMembershipIn args() {
      return args;
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view over the backing map.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the input object under "args" and lets CreateMembershipIn's marshaller write
          // that object's own fields.
          writer.writeObject("args", args.marshaller());
        }
      };
    }
  }

  /**
   * The created membership.
   */
  public static class CreateMembership {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("createdAt", "createdAt", null, false, CustomType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("updatedAt", "updatedAt", null, false, CustomType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("internalName", "internalName", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("paymentSourceProductId", "paymentSourceProductId", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final @Nonnull String __typename;

    public final @Nonnull String id;

    /**
     * Stored exactly as the AWSDATETIME custom-type read returns it, with no parsing.
     */
    public final @Nonnull String createdAt;

    public final @Nonnull String updatedAt;

    public final @Nonnull String name;

    public final @Nonnull String internalName;

    public final @Nonnull String paymentSourceProductId;

    /**
     * Every argument is required. A null in any of the seven, for instance a reply that lacks
     * internalName, raises an exception naming that field.
     */
    public CreateMembership(@Nonnull String __typename, @Nonnull String id, @Nonnull String createdAt, @Nonnull String updatedAt, @Nonnull String name, @Nonnull String internalName, @Nonnull String paymentSourceProductId) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.createdAt = Utils.checkNotNull(createdAt, "createdAt == null");
      this.updatedAt = Utils.checkNotNull(updatedAt, "updatedAt == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.internalName = Utils.checkNotNull(internalName, "internalName == null");
      this.paymentSourceProductId = Utils.checkNotNull(paymentSourceProductId, "paymentSourceProductId == null");
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nonnull String id() {
      return this.id;
    }

    public @Nonnull String createdAt() {
      return this.createdAt;
    }

    public @Nonnull String updatedAt() {
      return this.updatedAt;
    }

    public @Nonnull String name() {
      return this.name;
    }

    public @Nonnull String internalName() {
      return this.internalName;
    }

    public @Nonnull String paymentSourceProductId() {
      return this.paymentSourceProductId;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], CreateMembership.this.__typename);
          writer.writeString($responseFields[1], CreateMembership.this.id);
          // The timestamp entries were created with forCustomType, which is why they can be cast
          // to CustomTypeField for writeCustom. Changing either entry to forString would break
          // this cast.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], CreateMembership.this.createdAt);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], CreateMembership.this.updatedAt);
          writer.writeString($responseFields[4], CreateMembership.this.name);
          writer.writeString($responseFields[5], CreateMembership.this.internalName);
          writer.writeString($responseFields[6], CreateMembership.this.paymentSourceProductId);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<CreateMembership> {
      @Override
      public CreateMembership map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readString($responseFields[1]);
        // The result of readCustomType is cast to String, so the AWSDATETIME custom-type handling
        // must produce a String or a ClassCastException follows.
        final String createdAt = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        final String updatedAt = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        final String name = reader.readString($responseFields[4]);
        final String internalName = reader.readString($responseFields[5]);
        final String paymentSourceProductId = reader.readString($responseFields[6]);
        // Arguments must follow the constructor's parameter order. All seven parameters are
        // Strings, so swapping two would still compile and would put values in the wrong fields.
        return new CreateMembership(__typename, id, createdAt, updatedAt, name, internalName, paymentSourceProductId);
      }
    }
  }

  /**
   * The answer: the createMembership field.
   */
  public static class Data implements Operation.Data {
    /**
     * The argument map says the field's args argument takes its value from the operation variable
     * args rather than from a literal. It must agree with the variable name in
     * OPERATION_DEFINITION.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("createMembership", "createMembership", new UnmodifiableMapBuilder<String, Object>(1)
      .put("args", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "args")
      .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    public final @Nonnull CreateMembership createMembership;

    public Data(@Nonnull CreateMembership createMembership) {
      // A reply with no createMembership object cannot produce a Data.
      this.createMembership = Utils.checkNotNull(createMembership, "createMembership == null");
    }

    public @Nonnull CreateMembership createMembership() {
      return this.createMembership;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // The nested marshaller writes the membership's seven fields in array order.
          writer.writeObject($responseFields[0], Data.this.createMembership != null ? Data.this.createMembership.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once with this mapper and reused on every parse.
       */
      public final CreateMembership.Mapper createMembershipFieldMapper = new CreateMembership.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject gives the callback a reader scoped to the createMembership object, and the
        // callback delegates the field reads to CreateMembership.Mapper.
        final CreateMembership createMembership = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<CreateMembership>() {
          @Override
          public CreateMembership read(ResponseReader reader) {
            return createMembershipFieldMapper.map(reader);
          }
        });
        return new Data(createMembership);
      }
    }
  }
}
