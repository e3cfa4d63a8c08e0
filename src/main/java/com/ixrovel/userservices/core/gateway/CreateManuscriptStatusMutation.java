/*
 * Wraps one GraphQL mutation for the Apollo client runtime: it sends a single
 * CreateManuscriptStatusIn input and reads back the created status record. A caller builds the
 * operation through the constructor or Builder, and the input is stored in Variables. The runtime
 * sends QUERY_DOCUMENT, and Variables.marshaller() writes the input under the variable name
 * "args". Data.Mapper parses the response and hands the nested object to
 * CreateManuscriptStatus.Mapper, and each value class can write itself back out through its own
 * marshaller. The result objects are immutable apart from their lazily cached toString and
 * hashCode values.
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
import com.ixrovel.userservices.core.gateway.type.CreateManuscriptStatusIn;
import com.ixrovel.userservices.core.gateway.type.CustomType;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * The type arguments give Data twice, once as the parsed response and once as the value handed to
 * callers, and then the Variables type that serializes the input.
 */
public final class CreateManuscriptStatusMutation implements Mutation<CreateManuscriptStatusMutation.Data, CreateManuscriptStatusMutation.Data, CreateManuscriptStatusMutation.Variables> {
  /**
   * The selection lists the same sixteen fields that CreateManuscriptStatus declares in
   * $responseFields, in the same order. A field added here must also be added to that array, the
   * constructor, the marshaller and the mapper, or its value never reaches the Java object.
   */
  public static final String OPERATION_DEFINITION = "mutation createManuscriptStatus($args: CreateManuscriptStatusIn!) {\n"
      + "  createManuscriptStatus(args: $args) {\n"
      + "    __typename\n"
      + "    childId\n"
      + "    completionDate\n"
      + "    completions\n"
      + "    createdAt\n"
      + "    furthestPage\n"
      + "    furthestPageProgressValue\n"
      + "    id\n"
      + "    lastCompletionDate\n"
      + "    lessonUUID\n"
      + "    manuscriptId\n"
      + "    parseId\n"
      + "    pathwayCompletions\n"
      + "    startDate\n"
      + "    updatedAt\n"
      + "    visits\n"
      + "  }\n"
      + "}";

  /**
   * The document sent is the operation text alone, because no fragment definitions are appended to
   * it.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * One shared instance backs name(), and its string matches the operation name in
   * OPERATION_DEFINITION.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "createManuscriptStatus";
    }
  };

  /**
   * Set once in the constructor and exposed through variables(). It holds the only input this
   * operation sends.
   */
  public final CreateManuscriptStatusMutation.Variables variables;

  public CreateManuscriptStatusMutation(@Nonnull CreateManuscriptStatusIn args) {
    // Utils.checkNotNull fails fast with the message "args == null", so Variables is never built
    // around a null input.
    Utils.checkNotNull(args, "args == null");
    variables = new CreateManuscriptStatusMutation.Variables(args);
  }

  @Override
  public String operationId() {
    // A fixed literal returned unchanged on every call. It is not computed from the document, so
    // editing OPERATION_DEFINITION leaves it as it is.
    return "f115ee2067eda0a3fddb7d463ba71982cc014f5f122f7a6736228ff6a3cefd25";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public CreateManuscriptStatusMutation.Data wrapData(CreateManuscriptStatusMutation.Data data) {
    // The raw and wrapped data share the type Data, so the parsed object passes through untouched.
    return data;
  }

  @Override
  public CreateManuscriptStatusMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CreateManuscriptStatusMutation.Data> responseFieldMapper() {
    // Each call creates a new mapper, and each mapper holds its own nested mapper for the
    // createManuscriptStatus object.
    return new CreateManuscriptStatusMutation.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A mutable helper for callers who set the input in a separate step. It can be reused: each
   * build() creates a new operation over whatever args holds at that moment.
   */
  public static final class Builder {
    public @Nonnull CreateManuscriptStatusIn args;

    public Builder() {
    }

    /**
     * Returns the same builder so calls can be chained. Null is accepted here and is only rejected
     * by build().
     */
    public Builder args(@Nonnull CreateManuscriptStatusIn args) {
      this.args = args;
      return this;
    }

    public CreateManuscriptStatusMutation build() {
      // A builder whose args was never set fails here instead of yielding an operation. The
      // constructor repeats the same check.
      Utils.checkNotNull(args, "args == null");
      return new CreateManuscriptStatusMutation(args);
    }
  }

  /**
   * Holds the input in two forms: the typed field used by marshaller(), and valueMap keyed by the
   * variable name "args" from OPERATION_DEFINITION.
   */
  public static final class Variables extends Operation.Variables {
    public final @Nonnull CreateManuscriptStatusIn args;

    /**
     * LinkedHashMap keeps entries in insertion order. Marking the field transient keeps it out of
     * default Java serialization.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(@Nonnull CreateManuscriptStatusIn args) {
      this.args = args;
      // The key must equal the $args variable name in the mutation text, because this map is what
      // callers see as the variable set.
      this.valueMap.put("args", args);
    }

    public @Nonnull CreateManuscriptStatusIn args() {
      return args;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot add or remove entries. Only the constructor
      // fills the map.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the input as a nested object under "args" and lets CreateManuscriptStatusIn
          // marshal its own fields. The name must match the $args variable in the mutation text.
          writer.writeObject("args", args.marshaller());
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Describes the single top-level field. Its arguments map binds the field argument args to the
     * variable named "args" with kind "Variable". The false flag marks the field as not optional,
     * which matches the non-null createManuscriptStatus field below.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("createManuscriptStatus", "createManuscriptStatus", new UnmodifiableMapBuilder<String, Object>(1)
          .put("args", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "args")
          .build())
        .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Non-null because of the constructor check, so a Data cannot exist without this nested
     * object.
     */
    public final @Nonnull CreateManuscriptStatusMutation.CreateManuscriptStatus createManuscriptStatus;

    /**
     * Cached result of toString(), filled on the first call. It is volatile so other threads see
     * the string once it is written. Two threads may each build it, but they store equal strings
     * because the field it reads is final.
     */
    public volatile String $toString;

    public volatile int $hashCode;

    /**
     * A separate flag is needed because a computed hash can legitimately be zero, so a $hashCode
     * of 0 cannot by itself mean "not computed yet".
     */
    public volatile boolean $hashCodeMemoized;

    public Data(@Nonnull CreateManuscriptStatusMutation.CreateManuscriptStatus createManuscriptStatus) {
      // checkNotNull returns its argument, which allows the check and the assignment in one step.
      this.createManuscriptStatus = Utils.checkNotNull(createManuscriptStatus, "createManuscriptStatus == null");
    }

    public @Nonnull CreateManuscriptStatusMutation.CreateManuscriptStatus createManuscriptStatus() {
      return this.createManuscriptStatus;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Delegates to the nested object's marshaller under this field's descriptor, so the
          // nested fields are written inside the createManuscriptStatus object.
          writer.writeObject($responseFields[0], createManuscriptStatus.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "createManuscriptStatus=" + createManuscriptStatus
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CreateManuscriptStatusMutation.Data) {
        CreateManuscriptStatusMutation.Data that = (CreateManuscriptStatusMutation.Data) o;
        // Delegates to the nested object's field-by-field equals. No null check is needed because
        // the constructor rejects null.
        return this.createManuscriptStatus.equals(that.createManuscriptStatus);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Worked example: h starts at 1 and becomes 1000003 after the multiply. XOR with a nested
        // hash of 5 then gives 1000006.
        int h = 1;
        h *= 1000003;
        h ^= createManuscriptStatus.hashCode();
        // $hashCode is written before the flag. Because both are volatile, a thread that sees the
        // flag as true also sees the stored hash, and reversing the two writes could expose a 0.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<CreateManuscriptStatusMutation.Data> {
      /**
       * Created once per Data.Mapper and reused for every map call.
       */
      public final CreateManuscriptStatusMutation.CreateManuscriptStatus.Mapper createManuscriptStatusFieldMapper = new CreateManuscriptStatusMutation.CreateManuscriptStatus.Mapper();

      @Override
      public CreateManuscriptStatusMutation.Data map(ResponseReader reader) {
        // readObject hands the inner reader a reader positioned on the nested object. The result
        // of the nested mapper becomes the only field of the Data.
        final CreateManuscriptStatusMutation.CreateManuscriptStatus createManuscriptStatus = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<CreateManuscriptStatusMutation.CreateManuscriptStatus>() {
          @Override
          public CreateManuscriptStatusMutation.CreateManuscriptStatus read(ResponseReader reader) {
            return createManuscriptStatusFieldMapper.map(reader);
          }
        });
        return new CreateManuscriptStatusMutation.Data(createManuscriptStatus);
      }
    }
  }

  public static class CreateManuscriptStatus {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("childId", "childId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("completionDate", "completionDate", null, true, CustomType.AWSDATE, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("completions", "completions", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("createdAt", "createdAt", null, false, CustomType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("furthestPage", "furthestPage", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("furthestPageProgressValue", "furthestPageProgressValue", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("lastCompletionDate", "lastCompletionDate", null, true, CustomType.AWSDATE, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("lessonUUID", "lessonUUID", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("manuscriptId", "manuscriptId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("parseId", "parseId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("pathwayCompletions", "pathwayCompletions", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("startDate", "startDate", null, false, CustomType.AWSDATE, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("updatedAt", "updatedAt", null, false, CustomType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("visits", "visits", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final @Nonnull String __typename;

    public final @Nonnull String childId;

    /**
     * Date values come through the custom-type path and are kept as String, with no parsing in
     * this class.
     */
    public final @Nullable String completionDate;

    public final @Nullable Integer completions;

    public final @Nonnull String createdAt;

    public final @Nullable Integer furthestPage;

    public final @Nullable Double furthestPageProgressValue;

    public final @Nonnull String id;

    public final @Nullable String lastCompletionDate;

    public final @Nullable String lessonUUID;

    public final @Nullable Integer manuscriptId;

    public final @Nullable String parseId;

    public final @Nullable Integer pathwayCompletions;

    public final @Nonnull String startDate;

    public final @Nonnull String updatedAt;

    /**
     * A primitive int, so it can never hold null. Its descriptor is non-optional, and Mapper
     * unboxes the Integer from readInt into it.
     */
    public final int visits;

    public volatile String $toString;

    public volatile int $hashCode;

    public volatile boolean $hashCodeMemoized;

    public CreateManuscriptStatus(@Nonnull String __typename, @Nonnull String childId,
        @Nullable String completionDate, @Nullable Integer completions,
        @Nonnull String createdAt, @Nullable Integer furthestPage,
        @Nullable Double furthestPageProgressValue, @Nonnull String id,
        @Nullable String lastCompletionDate, @Nullable String lessonUUID,
        @Nullable Integer manuscriptId, @Nullable String parseId,
        @Nullable Integer pathwayCompletions, @Nonnull String startDate,
        @Nonnull String updatedAt, int visits) {
      // The six non-null reference fields are checked here and the nullable ones are stored as
      // given. visits needs no check because it is a primitive.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.childId = Utils.checkNotNull(childId, "childId == null");
      this.completionDate = completionDate;
      this.completions = completions;
      this.createdAt = Utils.checkNotNull(createdAt, "createdAt == null");
      this.furthestPage = furthestPage;
      this.furthestPageProgressValue = furthestPageProgressValue;
      this.id = Utils.checkNotNull(id, "id == null");
      this.lastCompletionDate = lastCompletionDate;
      this.lessonUUID = lessonUUID;
      this.manuscriptId = manuscriptId;
      this.parseId = parseId;
      this.pathwayCompletions = pathwayCompletions;
      this.startDate = Utils.checkNotNull(startDate, "startDate == null");
      this.updatedAt = Utils.checkNotNull(updatedAt, "updatedAt == null");
      this.visits = visits;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nonnull String childId() {
      return this.childId;
    }

    public @Nullable String completionDate() {
      return this.completionDate;
    }

    public @Nullable Integer completions() {
      return this.completions;
    }

    public @Nonnull String createdAt() {
      return this.createdAt;
    }

    public @Nullable Integer furthestPage() {
      return this.furthestPage;
    }

    public @Nullable Double furthestPageProgressValue() {
      return this.furthestPageProgressValue;
    }

    public @Nonnull String id() {
      return this.id;
    }

    public @Nullable String lastCompletionDate() {
      return this.lastCompletionDate;
    }

    public @Nullable String lessonUUID() {
      return this.lessonUUID;
    }

    public @Nullable Integer manuscriptId() {
      return this.manuscriptId;
    }

    public @Nullable String parseId() {
      return this.parseId;
    }

    public @Nullable Integer pathwayCompletions() {
      return this.pathwayCompletions;
    }

    public @Nonnull String startDate() {
      return this.startDate;
    }

    public @Nonnull String updatedAt() {
      return this.updatedAt;
    }

    public int visits() {
      return this.visits;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Fields are written in $responseFields index order. Each index must refer to a field of
          // the matching kind, because custom fields are cast to CustomTypeField and a wrong index
          // would throw ClassCastException.
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], childId);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], completionDate);
          writer.writeInt($responseFields[3], completions);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[4], createdAt);
          writer.writeInt($responseFields[5], furthestPage);
          writer.writeDouble($responseFields[6], furthestPageProgressValue);
          writer.writeString($responseFields[7], id);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[8], lastCompletionDate);
          writer.writeString($responseFields[9], lessonUUID);
          writer.writeInt($responseFields[10], manuscriptId);
          writer.writeString($responseFields[11], parseId);
          writer.writeInt($responseFields[12], pathwayCompletions);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[13], startDate);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[14], updatedAt);
          // visits is boxed to Integer for writeInt.
          writer.writeInt($responseFields[15], visits);
        }
      };
    }

    @Override
    public String toString() {
      // Uses the same lazy caching as Data.toString. Nullable fields that are unset print as
      // "null".
      if ($toString == null) {
        $toString = "CreateManuscriptStatus{"
          + "__typename=" + __typename + ", "
          + "childId=" + childId + ", "
          + "completionDate=" + completionDate + ", "
          + "completions=" + completions + ", "
          + "createdAt=" + createdAt + ", "
          + "furthestPage=" + furthestPage + ", "
          + "furthestPageProgressValue=" + furthestPageProgressValue + ", "
          + "id=" + id + ", "
          + "lastCompletionDate=" + lastCompletionDate + ", "
          + "lessonUUID=" + lessonUUID + ", "
          + "manuscriptId=" + manuscriptId + ", "
          + "parseId=" + parseId + ", "
          + "pathwayCompletions=" + pathwayCompletions + ", "
          + "startDate=" + startDate + ", "
          + "updatedAt=" + updatedAt + ", "
          + "visits=" + visits
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CreateManuscriptStatusMutation.CreateManuscriptStatus) {
        CreateManuscriptStatusMutation.CreateManuscriptStatus that = (CreateManuscriptStatusMutation.CreateManuscriptStatus) o;
        // Non-null fields are compared directly. Nullable fields use a null-aware ternary, so two
        // nulls are equal and a null against a value is unequal. visits is compared with ==.
        return this.__typename.equals(that.__typename)
         && this.childId.equals(that.childId)
         && ((this.completionDate == null) ? (that.completionDate == null) : this.completionDate.equals(that.completionDate))
         && ((this.completions == null) ? (that.completions == null) : this.completions.equals(that.completions))
         && this.createdAt.equals(that.createdAt)
         && ((this.furthestPage == null) ? (that.furthestPage == null) : this.furthestPage.equals(that.furthestPage))
         && ((this.furthestPageProgressValue == null) ? (that.furthestPageProgressValue == null) : this.furthestPageProgressValue.equals(that.furthestPageProgressValue))
         && this.id.equals(that.id)
         && ((this.lastCompletionDate == null) ? (that.lastCompletionDate == null) : this.lastCompletionDate.equals(that.lastCompletionDate))
         && ((this.lessonUUID == null) ? (that.lessonUUID == null) : this.lessonUUID.equals(that.lessonUUID))
         && ((this.manuscriptId == null) ? (that.manuscriptId == null) : this.manuscriptId.equals(that.manuscriptId))
         && ((this.parseId == null) ? (that.parseId == null) : this.parseId.equals(that.parseId))
         && ((this.pathwayCompletions == null) ? (that.pathwayCompletions == null) : this.pathwayCompletions.equals(that.pathwayCompletions))
         && this.startDate.equals(that.startDate)
         && this.updatedAt.equals(that.updatedAt)
         && this.visits == that.visits;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Each step multiplies the running hash by 1000003 and then XORs in the next field, and a
        // null field contributes 0. The result depends on field order, and it covers the same
        // fields as equals, so equal objects hash alike.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= childId.hashCode();
        h *= 1000003;
        h ^= (completionDate == null) ? 0 : completionDate.hashCode();
        h *= 1000003;
        h ^= (completions == null) ? 0 : completions.hashCode();
        h *= 1000003;
        h ^= createdAt.hashCode();
        h *= 1000003;
        h ^= (furthestPage == null) ? 0 : furthestPage.hashCode();
        h *= 1000003;
        h ^= (furthestPageProgressValue == null) ? 0 : furthestPageProgressValue.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= (lastCompletionDate == null) ? 0 : lastCompletionDate.hashCode();
        h *= 1000003;
        h ^= (lessonUUID == null) ? 0 : lessonUUID.hashCode();
        h *= 1000003;
        h ^= (manuscriptId == null) ? 0 : manuscriptId.hashCode();
        h *= 1000003;
        h ^= (parseId == null) ? 0 : parseId.hashCode();
        h *= 1000003;
        h ^= (pathwayCompletions == null) ? 0 : pathwayCompletions.hashCode();
        h *= 1000003;
        h ^= startDate.hashCode();
        h *= 1000003;
        h ^= updatedAt.hashCode();
        h *= 1000003;
        // visits is an int, so it is XORed in directly without calling hashCode.
        h ^= visits;
        // As in Data.hashCode, the hash is stored before the flag is set, so a thread that sees
        // the flag also sees the value.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds no state. It reads each field by its index in $responseFields.
     */
    public static final class Mapper implements ResponseFieldMapper<CreateManuscriptStatusMutation.CreateManuscriptStatus> {
      @Override
      public CreateManuscriptStatusMutation.CreateManuscriptStatus map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String childId = reader.readString($responseFields[1]);
        final String completionDate = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        final Integer completions = reader.readInt($responseFields[3]);
        final String createdAt = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[4]);
        final Integer furthestPage = reader.readInt($responseFields[5]);
        final Double furthestPageProgressValue = reader.readDouble($responseFields[6]);
        final String id = reader.readString($responseFields[7]);
        final String lastCompletionDate = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[8]);
        final String lessonUUID = reader.readString($responseFields[9]);
        final Integer manuscriptId = reader.readInt($responseFields[10]);
        final String parseId = reader.readString($responseFields[11]);
        final Integer pathwayCompletions = reader.readInt($responseFields[12]);
        final String startDate = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[13]);
        final String updatedAt = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[14]);
        // readInt returns an Integer and this assignment unboxes it, so a null value here throws
        // NullPointerException before the constructor runs.
        final int visits = reader.readInt($responseFields[15]);
        // The arguments must follow the constructor's parameter order, which mirrors
        // $responseFields. The constructor then rejects nulls in the six required reference
        // fields.
        return new CreateManuscriptStatusMutation.CreateManuscriptStatus(__typename, childId, completionDate, completions, createdAt, furthestPage, furthestPageProgressValue, id, lastCompletionDate, lessonUUID, manuscriptId, parseId, pathwayCompletions, startDate, updatedAt, visits);
      }
    }
  }
}
