/*
 * Defines one GraphQL mutation, CreateLead, for the Apollo runtime: the operation text, its single
 * required variable, and the code that reads and writes the reply. A caller builds the operation
 * from a CreateLeadIn, either through the constructor or through Builder, and the input is wrapped
 * in Variables. The runtime writes those variables with Variables.marshaller and parses the reply
 * with the mapper from responseFieldMapper. Parsing runs from the outside in: Data.Mapper reads
 * the createLead object and passes its reader to CreateLead.Mapper, which fills the fields in the
 * order of CreateLead.$responseFields. Each marshaller writes the same fields back in that same
 * order.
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
import com.ixrovel.userservices.core.gateway.type.CreateLeadIn;
import com.ixrovel.userservices.core.gateway.type.CustomType;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * GraphQL mutation that records a lead; sent by the admin client.
 */
public final class CreateLeadMutation implements Mutation<CreateLeadMutation.Data, CreateLeadMutation.Data, CreateLeadMutation.Variables> {
  /**
   * The selection here must match CreateLead.$responseFields field for field. The mappers read
   * exactly __typename, id, createdAt, updatedAt, email, userId and hasConverted. A field added to
   * the text without a matching entry is never read, and a removed field leaves the reader looking
   * for a value the server did not send.
   */
  public static final String OPERATION_DEFINITION = "mutation CreateLead($args: CreateLeadIn!) {\n"
      + "  createLead(args: $args) {\n"
      + "    __typename\n"
      + "    id\n"
      + "    createdAt\n"
      + "    updatedAt\n"
      + "    email\n"
      + "    userId\n"
      + "    hasConverted\n"
      + "  }\n"
      + "}";

  /**
   * queryDocument returns this constant unchanged.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * One stateless name object, shared by every instance through name().
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CreateLead";
    }
  };

  /**
   * Built once in the constructor and never replaced; variables() hands out this same object.
   */
  public final CreateLeadMutation.Variables variables;

  /**
   * Null input is refused before Variables is built, so a Variables instance never holds a null
   * args.
   */
  public CreateLeadMutation(@Nonnull CreateLeadIn args) {
    Utils.checkNotNull(args, "args == null");
    variables = new CreateLeadMutation.Variables(args);
  }

  @Override
  public String operationId() {
    // A fixed identifier for the operation as a whole; it does not depend on the variables, so
    // every instance returns the same value.
    return "302f27a6c6decef8d0ef97483bc9d7d08244049d762c31f12e9cbda3f5e08041";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public CreateLeadMutation.Data wrapData(CreateLeadMutation.Data data) {
    return data;
  }

  @Override
  public CreateLeadMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CreateLeadMutation.Data> responseFieldMapper() {
    // A new mapper on each call; its only state is a stateless nested mapper.
    return new CreateLeadMutation.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * A mutable helper. args can be set through args(...) or directly on the public field, and
   * build() checks it, so calling build() before setting args fails instead of producing an
   * operation without input.
   */
  public static final class Builder {
    public @Nonnull CreateLeadIn args;

    Builder() {
    }

    public Builder args(@Nonnull CreateLeadIn args) {
      this.args = args;
      return this;
    }

    public CreateLeadMutation build() {
      Utils.checkNotNull(args, "args == null");
      return new CreateLeadMutation(args);
    }
  }

  /**
   * Carries the single $args variable. The key "args" in valueMap and in marshaller() must match
   * the variable name in OPERATION_DEFINITION and the variableName entry in Data.$responseFields.
   */
  public static final class Variables extends Operation.Variables {
    public final @Nonnull CreateLeadIn args;

    /**
     * Gets its only entry in the constructor. Because the field is transient, Java serialization
     * skips it.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(@Nonnull CreateLeadIn args) {
      this.args = args;
      this.valueMap.put("args", args);
    }

    public @Nonnull CreateLeadIn args() {
      return args;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so they cannot add or remove variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Nests the input under the "args" key and lets CreateLeadIn's own marshaller write the
          // object's fields.
          writer.writeObject("args", args.marshaller());
        }
      };
    }
  }

  /**
   * The lead.
   */
  public static class CreateLead {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("createdAt", "createdAt", null, false, CustomType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("updatedAt", "updatedAt", null, false, CustomType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("email", "email", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("userId", "userId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("hasConverted", "hasConverted", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final @Nonnull String __typename;

    public final @Nonnull String id;

    /**
     * Kept as the raw string that the custom-type read returns; this class does no date parsing.
     */
    public final @Nonnull String createdAt;

    public final @Nonnull String updatedAt;

    public final @Nullable String email;

    public final @Nullable String userId;

    /**
     * Primitive because the reply field is declared non-optional, so there is no way to represent
     * a missing value.
     */
    public final boolean hasConverted;

    /**
     * The four required strings are null-checked, so a reply missing any of them fails here. email
     * and userId are stored as given and may be null.
     */
    public CreateLead(@Nonnull String __typename, @Nonnull String id, @Nonnull String createdAt, @Nonnull String updatedAt, @Nullable String email, @Nullable String userId, boolean hasConverted) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.createdAt = Utils.checkNotNull(createdAt, "createdAt == null");
      this.updatedAt = Utils.checkNotNull(updatedAt, "updatedAt == null");
      this.email = email;
      this.userId = userId;
      this.hasConverted = hasConverted;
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

    public @Nullable String email() {
      return this.email;
    }

    public @Nullable String userId() {
      return this.userId;
    }

    public boolean hasConverted() {
      return this.hasConverted;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], CreateLead.this.__typename);
          writer.writeString($responseFields[1], CreateLead.this.id);
          // Entries 2 and 3 are built with forCustomType, which is why they can be cast to
          // CustomTypeField for writeCustom. The cast holds only while those entries stay
          // custom-type fields.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], CreateLead.this.createdAt);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], CreateLead.this.updatedAt);
          writer.writeString($responseFields[4], CreateLead.this.email);
          writer.writeString($responseFields[5], CreateLead.this.userId);
          writer.writeBoolean($responseFields[6], CreateLead.this.hasConverted);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<CreateLead> {
      @Override
      public CreateLead map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readString($responseFields[1]);
        // The cast to String relies on the AWSDATETIME custom-type read yielding a String; any
        // other object type raises ClassCastException here.
        final String createdAt = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        final String updatedAt = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        final String email = reader.readString($responseFields[4]);
        final String userId = reader.readString($responseFields[5]);
        // readBoolean returns a Boolean, which is unboxed into the primitive. A null value would
        // throw NullPointerException at this assignment.
        final boolean hasConverted = reader.readBoolean($responseFields[6]);
        // The constructor enforces the non-null rules, so a bad reply surfaces as an exception
        // here rather than as a half-filled object.
        return new CreateLead(__typename, id, createdAt, updatedAt, email, userId, hasConverted);
      }
    }
  }

  /**
   * The answer: the createLead field.
   */
  public static class Data implements Operation.Data {
    /**
     * The argument map binds the field's args argument to the operation variable named args, the
     * $args declared in OPERATION_DEFINITION, rather than to a literal. If the variable is
     * renamed, "variableName" here must change too.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("createLead", "createLead", new UnmodifiableMapBuilder<String, Object>(1)
      .put("args", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "args")
      .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    public final @Nonnull CreateLead createLead;

    public Data(@Nonnull CreateLead createLead) {
      // A reply without a createLead object cannot produce a Data.
      this.createLead = Utils.checkNotNull(createLead, "createLead == null");
    }

    public @Nonnull CreateLead createLead() {
      return this.createLead;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the nested object through CreateLead's marshaller, which emits its seven fields
          // in $responseFields order.
          writer.writeObject($responseFields[0], Data.this.createLead != null ? Data.this.createLead.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every parse, since it keeps no state.
       */
      public final CreateLead.Mapper createLeadFieldMapper = new CreateLead.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject gives the callback a reader scoped to the createLead object. The callback
        // hands that reader to CreateLead.Mapper.
        final CreateLead createLead = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<CreateLead>() {
          @Override
          public CreateLead read(ResponseReader reader) {
            return createLeadFieldMapper.map(reader);
          }
        });
        return new Data(createLead);
      }
    }
  }
}
