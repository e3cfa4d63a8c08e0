/*
 * Defines a GraphQL mutation that sends one UpdateManuscriptStatusIn input as the variable $args
 * and turns the reply into immutable value objects. A caller creates the operation through the
 * constructor or the Builder. The Mutation accessors then expose the document text, the operation
 * id, the name and the Variables, and Variables.marshaller hands the input's serialization to the
 * input type itself. For the reply, responseFieldMapper supplies a Data.Mapper, which reads the
 * single updateManuscriptStatus object and passes it to UpdateManuscriptStatus.Mapper, which reads
 * sixteen fields in a fixed order. The static $responseFields arrays are shared by the mappers and
 * the marshallers, which address entries by array position, so the array order, the reads and the
 * writes must stay in step.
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
import com.ixrovel.userservices.core.gateway.type.CustomType;
import com.ixrovel.userservices.core.gateway.type.UpdateManuscriptStatusIn;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Uses Data as both the raw and the wrapped result type, which is why wrapData below has nothing
 * to convert.
 */
public final class UpdateManuscriptStatusMutation implements Mutation<UpdateManuscriptStatusMutation.Data, UpdateManuscriptStatusMutation.Data, UpdateManuscriptStatusMutation.Variables> {
    /**
     * Returned unchanged by operationId(); it is a fixed opaque value and is not computed at
     * runtime from QUERY_DOCUMENT, so editing the document text leaves it as it is.
     */
    private static final String OPERATION_ID = "530ae83d8d3c6e7141fa668e708da3607b8e4a45feb4cb41e16fa08c628c04ad";

    /**
     * The selection here must name the same fields as UpdateManuscriptStatus.$responseFields,
     * because the Mapper reads all sixteen and a field left out of the selection would not appear
     * in the reply; the variable is declared non-null (the trailing !), which matches the
     * constructor's null check.
     */
    public static final String QUERY_DOCUMENT = "mutation updateManuscriptStatus($args: UpdateManuscriptStatusIn!) {\n"
            + "  updateManuscriptStatus(args: $args) {\n"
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
     * Holds exactly the same text as QUERY_DOCUMENT, but only QUERY_DOCUMENT is returned by
     * queryDocument(), so an edit to the selection has to be made in both strings to keep them
     * identical.
     */
    public static final String OPERATION_DEFINITION = "mutation updateManuscriptStatus($args: UpdateManuscriptStatusIn!) {\n"
            + "  updateManuscriptStatus(args: $args) {\n"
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
     * A single shared instance whose name matches the operation name written after the mutation
     * keyword in the document text.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "updateManuscriptStatus";
        }
    };

    /**
     * Built once in the constructor and returned by variables() without copying, so every caller
     * gets the same Variables instance.
     */
    public final UpdateManuscriptStatusMutation.Variables variables;

    /**
     * Rejects a null input at once through Utils.checkNotNull, so Variables never holds a null
     * args and the later args.marshaller() call always has a receiver.
     */
    public UpdateManuscriptStatusMutation(@Nonnull UpdateManuscriptStatusIn args) {
        Utils.checkNotNull(args, "args == null");
        variables = new UpdateManuscriptStatusMutation.Variables(args);
    }

    @Override
    public String operationId() {
        return OPERATION_ID;
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    /**
     * Identity, because the raw and the wrapped result types are the same Data class.
     */
    @Override
    public UpdateManuscriptStatusMutation.Data wrapData(UpdateManuscriptStatusMutation.Data data) {
        return data;
    }

    @Override
    public UpdateManuscriptStatusMutation.Variables variables() {
        return variables;
    }

    /**
     * Creates a new Data.Mapper, and with it a new nested mapper, on each call; neither mapper
     * stores anything between reads, so a fresh pair per reply costs only the allocation.
     */
    @Override
    public ResponseFieldMapper<UpdateManuscriptStatusMutation.Data> responseFieldMapper() {
        return new UpdateManuscriptStatusMutation.Data.Mapper();
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    public static UpdateManuscriptStatusMutation.Builder builder() {
        return new UpdateManuscriptStatusMutation.Builder();
    }

    /**
     * Mutable alternative to the constructor: args starts as null, and calling args(...) twice
     * keeps only the last value. build() fails with the same "args == null" message as the
     * constructor if args was never set or was set to null.
     */
    public static final class Builder {
        public @Nonnull UpdateManuscriptStatusIn args;

        public Builder() {
        }

        /**
         * Returns this so the setter can be chained directly into build().
         */
        public Builder args(@Nonnull UpdateManuscriptStatusIn args) {
            this.args = args;
            return this;
        }

        public UpdateManuscriptStatusMutation build() {
            Utils.checkNotNull(args, "args == null");
            return new UpdateManuscriptStatusMutation(args);
        }
    }

    /**
     * Keeps the one variable in two forms: the args field feeds marshaller(), while valueMap
     * stores the same object under the key args, matching the $args name in the document.
     */
    public static final class Variables extends Operation.Variables {
        public final @Nonnull UpdateManuscriptStatusIn args;

        /**
         * LinkedHashMap keeps insertion order, which with a single entry is just args; being
         * transient, the map is skipped by Java serialization.
         */
        public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        public Variables(@Nonnull UpdateManuscriptStatusIn args) {
            this.args = args;
            this.valueMap.put("args", args);
        }

        public @Nonnull UpdateManuscriptStatusIn args() {
            return args;
        }

        /**
         * Returns a read-only view rather than a copy, so callers cannot add or remove entries but
         * still read the backing map.
         */
        @Override
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(valueMap);
        }

        /**
         * Writes the input as an object named args, handing the writing of its inner fields to the
         * input type's own marshaller.
         */
        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    writer.writeObject("args", args.marshaller());
                }
            };
        }
    }

    /**
     * Root of the reply, holding the one non-null object field updateManuscriptStatus.
     */
    public static class Data implements Operation.Data {
        /**
         * One entry, used at index 0 by both the marshaller and the Mapper. Its argument map says
         * that the field's args argument takes the value of the variable named args, and the false
         * flag marks the field as non-optional.
         */
        public static final ResponseField[] $responseFields = {
                ResponseField.forObject("updateManuscriptStatus", "updateManuscriptStatus", new UnmodifiableMapBuilder<String, Object>(1)
                        .put("args", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "args")
                                .build())
                        .build(), false, Collections.<ResponseField.Condition>emptyList())
        };

        public final @Nonnull UpdateManuscriptStatusMutation.UpdateManuscriptStatus updateManuscriptStatus;

        /**
         * Caches the toString output; volatile makes a value stored by one thread visible to the
         * others. Two threads may both build the string on first use, which is harmless because
         * the field it reads is final, so both build equal strings.
         */
        public volatile String $toString;

        public volatile int $hashCode;

        /**
         * A separate flag rather than a test of $hashCode against zero, so a hash that really is 0
         * is still cached. hashCode stores $hashCode before setting this flag, and because both
         * are volatile, a thread that sees true also sees the stored hash.
         */
        public volatile boolean $hashCodeMemoized;

        /**
         * The null check here is what lets equals and hashCode call methods on
         * updateManuscriptStatus without guarding against null.
         */
        public Data(@Nonnull UpdateManuscriptStatus updateManuscriptStatus) {
            this.updateManuscriptStatus = Utils.checkNotNull(updateManuscriptStatus, "updateManuscriptStatus == null");
        }

        public @Nonnull UpdateManuscriptStatusMutation.UpdateManuscriptStatus updateManuscriptStatus() {
            return this.updateManuscriptStatus;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes the nested object under entry 0, with its sixteen fields written by
                    // UpdateManuscriptStatus.marshaller().
                    writer.writeObject($responseFields[0], updateManuscriptStatus.marshaller());
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                StringBuilder builder = new StringBuilder();
                builder.append("Data{");
                builder.append("updateManuscriptStatus=").append(updateManuscriptStatus);
                builder.append("}");
                $toString = builder.toString();
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof UpdateManuscriptStatusMutation.Data) {
                UpdateManuscriptStatusMutation.Data that = (UpdateManuscriptStatusMutation.Data) o;
                // No null guard is needed, because the constructor already refused a null field.
                return this.updateManuscriptStatus.equals(that.updateManuscriptStatus);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Starts from 1, multiplies by 1000003 and XORs in the field's hash; for example,
                // a field hash of 5 gives 1000003 ^ 5 = 1000006.
                int h = 1;
                h *= 1000003;
                h ^= updateManuscriptStatus.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<UpdateManuscriptStatusMutation.Data> {
            /**
             * Created once for each Data.Mapper and reused on every map call this mapper makes.
             */
            public final UpdateManuscriptStatusMutation.UpdateManuscriptStatus.Mapper updateManuscriptStatusFieldMapper = new UpdateManuscriptStatusMutation.UpdateManuscriptStatus.Mapper();

            @Override
            public UpdateManuscriptStatusMutation.Data map(ResponseReader reader) {
                // readObject hands the anonymous ObjectReader a reader placed on the nested
                // object. The result then goes to the Data constructor, which throws if that
                // result is null, since the field is non-optional.
                final UpdateManuscriptStatusMutation.UpdateManuscriptStatus updateManuscriptStatus = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<UpdateManuscriptStatusMutation.UpdateManuscriptStatus>() {
                    @Override
                    public UpdateManuscriptStatusMutation.UpdateManuscriptStatus read(ResponseReader reader) {
                        return updateManuscriptStatusFieldMapper.map(reader);
                    }
                });
                return new UpdateManuscriptStatusMutation.Data(updateManuscriptStatus);
            }
        }
    }

    /**
     * Immutable record of the sixteen selected fields. Six non-null references are checked in the
     * constructor, nine nullable wrappers are stored as given, and visits is a primitive int.
     */
    public static class UpdateManuscriptStatus {
        /**
         * Positions 0 to 15 form the contract between marshaller() and Mapper.map, which both
         * address entries by index, so inserting or reordering an entry shifts every later index
         * and must be matched in both. The boolean before each condition list is the optional
         * flag: true for the nine nullable fields and false for the rest. Date and date-time
         * fields use forCustomType, so their values go through the adapter registered for that
         * CustomType instead of a plain string read.
         */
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
         * A custom scalar date kept as its String form; the same holds for lastCompletionDate,
         * startDate, createdAt and updatedAt, which the Mapper casts to String after the
         * custom-type read.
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
         * Primitive rather than a wrapper, so it can never be null here; equals compares it with
         * == and hashCode mixes in its raw int value.
         */
        public final int visits;

        public volatile String $toString;

        public volatile int $hashCode;

        public volatile boolean $hashCodeMemoized;

        /**
         * Arguments are positional and several share a type, so the Mapper's call must list them
         * in exactly this order. Each non-null reference fails through Utils.checkNotNull with a
         * message naming the field.
         */
        public UpdateManuscriptStatus(@Nonnull String __typename, @Nonnull String childId,
                                      @Nullable String completionDate, @Nullable Integer completions,
                                      @Nonnull String createdAt, @Nullable Integer furthestPage,
                                      @Nullable Double furthestPageProgressValue, @Nonnull String id,
                                      @Nullable String lastCompletionDate, @Nullable String lessonUUID,
                                      @Nullable Integer manuscriptId, @Nullable String parseId,
                                      @Nullable Integer pathwayCompletions, @Nonnull String startDate,
                                      @Nonnull String updatedAt, int visits) {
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

        /**
         * Writes the fields in the index order of $responseFields. The custom-type entries are
         * cast to ResponseField.CustomTypeField, which holds because forCustomType built them as
         * that type, and the int visits is autoboxed for writeInt.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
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
                    writer.writeInt($responseFields[15], visits);
                }
            };
        }

        /**
         * Built once and then cached; nullable fields print as the text null, and the fields
         * appear in declaration order, separated by commas.
         */
        @Override
        public String toString() {
            if ($toString == null) {
                StringBuilder builder = new StringBuilder();
                builder.append("UpdateManuscriptStatus{");
                builder.append("__typename=").append(__typename).append(", ");
                builder.append("childId=").append(childId).append(", ");
                builder.append("completionDate=").append(completionDate).append(", ");
                builder.append("completions=").append(completions).append(", ");
                builder.append("createdAt=").append(createdAt).append(", ");
                builder.append("furthestPage=").append(furthestPage).append(", ");
                builder.append("furthestPageProgressValue=").append(furthestPageProgressValue).append(", ");
                builder.append("id=").append(id).append(", ");
                builder.append("lastCompletionDate=").append(lastCompletionDate).append(", ");
                builder.append("lessonUUID=").append(lessonUUID).append(", ");
                builder.append("manuscriptId=").append(manuscriptId).append(", ");
                builder.append("parseId=").append(parseId).append(", ");
                builder.append("pathwayCompletions=").append(pathwayCompletions).append(", ");
                builder.append("startDate=").append(startDate).append(", ");
                builder.append("updatedAt=").append(updatedAt).append(", ");
                builder.append("visits=").append(visits);
                builder.append("}");
                $toString = builder.toString();
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof UpdateManuscriptStatusMutation.UpdateManuscriptStatus) {
                UpdateManuscriptStatusMutation.UpdateManuscriptStatus that = (UpdateManuscriptStatusMutation.UpdateManuscriptStatus) o;
                // The six required references are compared directly, since the constructor
                // guarantees they are non-null. Each nullable field counts two nulls as equal and
                // a null against a value as unequal. Double.equals compares bit patterns, so two
                // NaN progress values are equal while 0.0 and -0.0 are not.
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
                // Each step multiplies h by 1000003 and XORs in the next field's hash, using 0 for
                // a null field, so the result depends on field order and int overflow wraps
                // silently. After the first step, h is 1000003 ^ __typename.hashCode(), and it is
                // multiplied again before childId is mixed in. The sixteen fields match those in
                // equals, which keeps equal objects hashing equally.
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
                // The raw int equals Integer.hashCode for the same value, so mixing it in directly
                // gives the same result as hashing a boxed visits.
                h ^= visits;
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Reads one value per entry in index order and passes them positionally to the
         * constructor; because many locals share a type, swapping two of them in that call would
         * store values in the wrong fields without any error.
         */
        public static final class Mapper implements ResponseFieldMapper<UpdateManuscriptStatusMutation.UpdateManuscriptStatus> {
            @Override
            public UpdateManuscriptStatusMutation.UpdateManuscriptStatus map(
                    ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final String childId = reader.readString($responseFields[1]);
                // readCustomType returns Object, and the cast assumes the adapter for this custom
                // type yields a String; any other type throws ClassCastException here.
                final String completionDate = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
                final Integer completions = reader.readInt($responseFields[3]);
                final String createdAt = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[4]);
                final Integer furthestPage = reader.readInt($responseFields[5]);
                final Double furthestPageProgressValue = reader.readDouble($responseFields[6]);
                final String id = reader.readString($responseFields[7]);
                final String lastCompletionDate = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[8]);
                final String lessonUUID = reader.readString($responseFields[9]);
                final Integer manuscriptId = reader.readInt($responseFields[10]);
                final String parseId = reader.readString($responseFields[11]);
                final Integer pathwayCompletions = reader.readInt($responseFields[12]);
                final String startDate = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[13]);
                final String updatedAt = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[14]);
                // readInt returns an Integer, and assigning it to an int unboxes it, so a null
                // value for visits throws NullPointerException at this line, before the
                // constructor runs.
                final int visits = reader.readInt($responseFields[15]);
                // The constructor throws if any of the six required reference fields came back
                // null, so a reply missing one of them yields no object.
                return new UpdateManuscriptStatusMutation.UpdateManuscriptStatus(__typename, childId, completionDate, completions, createdAt, furthestPage, furthestPageProgressValue, id, lastCompletionDate, lessonUUID, manuscriptId, parseId, pathwayCompletions, startDate, updatedAt, visits);
            }
        }
    }
}
