/*
 * Builds the GraphQL mutation that sends one UpdateDailyplayIn argument and decodes the edited
 * daily-play record the server returns. A caller creates the mutation through the constructor or
 * Builder, which wraps the argument in Variables; the Apollo client then takes the operation text,
 * name and variables from it. To read the reply, responseFieldMapper hands out Data.Mapper, which
 * reads the editDailyPlay object through EditDailyPlay.Mapper, which in turn uses Lesson.Mapper
 * for each list item and Location.Mapper for the nested object. Each value class keeps a static
 * $responseFields array whose indexes its mapper and its marshaller both use, so reading and
 * writing go through the same field order. The value classes also cache their toString and
 * hashCode results in volatile fields.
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
import com.ixrovel.userservices.core.gateway.type.UpdateDailyplayIn;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * A class object for the GraphQL mutation operation {@code EditDailyPlay}.
 */
public final class EditDailyPlayMutation implements Mutation<EditDailyPlayMutation.Data, EditDailyPlayMutation.Data, EditDailyPlayMutation.Variables> {
  /**
   * The selection set here must stay in step with the $responseFields arrays of Data,
   * EditDailyPlay, Lesson and Location: a field added here without a matching array entry and
   * mapper read is never read into the objects.
   */
  public static final String OPERATION_DEFINITION = "mutation EditDailyPlay($args: UpdateDailyplayIn!) {\n"
      + "  editDailyPlay(args: $args) {\n"
      + "    __typename\n"
      + "    id\n"
      + "    childId\n"
      + "    createdAt\n"
      + "    isComplete\n"
      + "    levelId\n"
      + "    updatedAt\n"
      + "    lessons {\n"
      + "      __typename\n"
      + "      isComplete\n"
      + "      lessonUUID\n"
      + "    }\n"
      + "    location {\n"
      + "      __typename\n"
      + "      analyticsAbbv\n"
      + "      centerIdx\n"
      + "      clusterId\n"
      + "      lastModified\n"
      + "      nearbyLessonIds\n"
      + "      pathwayId\n"
      + "      pathwayProgress\n"
      + "      stageIdx\n"
      + "    }\n"
      + "  }\n"
      + "}";

  /**
   * Same text under a second name; queryDocument returns this constant.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * Returned by name(); the string matches the operation name written in OPERATION_DEFINITION.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "EditDailyPlay";
    }
  };

  /**
   * Built once in the constructor and handed out unchanged by variables().
   */
  public final EditDailyPlayMutation.Variables variables;

  /**
   * args is checked before Variables is built, so any mutation made through this constructor holds
   * non-null variables.
   */
  public EditDailyPlayMutation(@Nonnull UpdateDailyplayIn args) {
    Utils.checkNotNull(args, "args == null");
    variables = new EditDailyPlayMutation.Variables(args);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public String operationId() {
    // A fixed identifier, the same for every instance whatever args it carries.
    return "d8631883b10f51bdb76da5fc1c83a183fcdcc5c8829027359390530b74c547cc";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public EditDailyPlayMutation.Data wrapData(EditDailyPlayMutation.Data data) {
    return data;
  }

  @Override
  public EditDailyPlayMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<EditDailyPlayMutation.Data> responseFieldMapper() {
    // A new mapper on each call; each Data.Mapper creates its own nested mappers.
    return new EditDailyPlayMutation.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable helper with a public args field; nothing is checked until build, so a missing args
   * fails only there.
   */
  public static final class Builder {
    public @Nonnull UpdateDailyplayIn args;

    public Builder() {
    }

    public Builder args(@Nonnull UpdateDailyplayIn args) {
      this.args = args;
      return this;
    }

    public EditDailyPlayMutation build() {
      // Fails with the message "args == null" when args was never set; the constructor repeats the
      // same check.
      Utils.checkNotNull(args, "args == null");
      return new EditDailyPlayMutation(args);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * One entry: editDailyPlay is read as an object, marked not optional (false), and its args
     * argument is bound to the operation variable named "args" rather than to a literal value.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("editDailyPlay", "editDailyPlay", new UnmodifiableMapBuilder<String, Object>(1)
        .put("args", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "args")
        .build())
      .build(), false, Collections.emptyList())
    };

    /**
     * Never null once constructed, because the constructor rejects null.
     */
    public final @Nonnull EditDailyPlay editDailyPlay;

    /**
     * Filled on the first toString call and reused afterwards; volatile so a value one thread
     * stores is seen by the others.
     */
    public volatile String $toString;

    public volatile int $hashCode;

    /**
     * Written after $hashCode; both are volatile, so a thread that reads true here also sees the
     * stored hash.
     */
    public volatile boolean $hashCodeMemoized;

    public Data(@Nonnull EditDailyPlay editDailyPlay) {
      this.editDailyPlay = Utils.checkNotNull(editDailyPlay, "editDailyPlay == null");
    }

    public @Nonnull EditDailyPlay editDailyPlay() {
      return this.editDailyPlay;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the one field at index 0 and lets the nested object's own marshaller write its
          // fields.
          writer.writeObject($responseFields[0], editDailyPlay.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // Built at most once per thread race; later calls return the cached string.
      if ($toString == null) {
        $toString = "Data{"
          + "editDailyPlay=" + editDailyPlay
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof EditDailyPlayMutation.Data) {
        EditDailyPlayMutation.Data that = (EditDailyPlayMutation.Data) o;
        // No null check is needed because editDailyPlay is never null.
        return this.editDailyPlay.equals(that.editDailyPlay);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Starts at 1, multiplies by 1000003 and XORs in the field hash; with a field hash of 0
        // the result is 1000003. Overflow wraps silently, which is acceptable for a hash.
        int h = 1;
        h *= 1000003;
        h ^= editDailyPlay.hashCode();
        $hashCode = h;
        // Set only after $hashCode is stored, so readers that see the flag never pick up an
        // unfilled hash.
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<EditDailyPlayMutation.Data> {
      /**
       * Created once per Mapper and reused for every map call.
       */
      public final EditDailyPlay.Mapper editDailyPlayFieldMapper = new EditDailyPlay.Mapper();

      @Override
      public EditDailyPlayMutation.Data map(ResponseReader reader) {
        // The ObjectReader receives a reader positioned inside the editDailyPlay object; a null
        // result would be rejected by the Data constructor.
        final EditDailyPlay editDailyPlay = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<EditDailyPlay>() {
          @Override
          public EditDailyPlay read(ResponseReader reader) {
            return editDailyPlayFieldMapper.map(reader);
          }
        });
        return new EditDailyPlayMutation.Data(editDailyPlay);
      }
    }
  }

  public static class EditDailyPlay {
    /**
     * The marshaller and mapper address these fields by index 0 to 8, so reordering or inserting
     * entries means updating both in the same way. createdAt and updatedAt use the AWSDATETIME
     * custom type, and only lessons and location are marked optional.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("id", "id", null, false, Collections.emptyList()),
      ResponseField.forString("childId", "childId", null, false, Collections.emptyList()),
      ResponseField.forCustomType("createdAt", "createdAt", null, false, CustomType.AWSDATETIME, Collections.emptyList()),
      ResponseField.forBoolean("isComplete", "isComplete", null, false, Collections.emptyList()),
      ResponseField.forString("levelId", "levelId", null, false, Collections.emptyList()),
      ResponseField.forCustomType("updatedAt", "updatedAt", null, false, CustomType.AWSDATETIME, Collections.emptyList()),
      ResponseField.forList("lessons", "lessons", null, true, Collections.emptyList()),
      ResponseField.forObject("location", "location", null, true, Collections.emptyList())
    };

    public final @Nonnull String __typename;

    public final @Nonnull String id;

    public final @Nonnull String childId;

    public final @Nonnull String createdAt;

    /**
     * A primitive, matching the required isComplete entry at index 4; no null can be stored here.
     */
    public final boolean isComplete;

    public final @Nonnull String levelId;

    public final @Nonnull String updatedAt;

    /**
     * Null when the server sends no lessons; the constructor keeps the passed list reference
     * as-is.
     */
    public final @Nullable List<Lesson> lessons;

    /**
     * Null when the optional location object is absent from the response.
     */
    public final @Nullable Location location;

    public volatile String $toString;

    public volatile int $hashCode;

    public volatile boolean $hashCodeMemoized;

    /**
     * Every required string goes through checkNotNull and throws on null; isComplete, lessons and
     * location are stored without checks.
     */
    public EditDailyPlay(@Nonnull String __typename, @Nonnull String id, @Nonnull String childId,
        @Nonnull String createdAt, boolean isComplete, @Nonnull String levelId,
        @Nonnull String updatedAt, @Nullable List<Lesson> lessons, @Nullable Location location) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.childId = Utils.checkNotNull(childId, "childId == null");
      this.createdAt = Utils.checkNotNull(createdAt, "createdAt == null");
      this.isComplete = isComplete;
      this.levelId = Utils.checkNotNull(levelId, "levelId == null");
      this.updatedAt = Utils.checkNotNull(updatedAt, "updatedAt == null");
      this.lessons = lessons;
      this.location = location;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nonnull String id() {
      return this.id;
    }

    public @Nonnull String childId() {
      return this.childId;
    }

    public @Nonnull String createdAt() {
      return this.createdAt;
    }

    public boolean isComplete() {
      return this.isComplete;
    }

    public @Nonnull String levelId() {
      return this.levelId;
    }

    public @Nonnull String updatedAt() {
      return this.updatedAt;
    }

    public @Nullable List<Lesson> lessons() {
      return this.lessons;
    }

    public @Nullable Location location() {
      return this.location;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Fields are written in array order, each at the same index the mapper reads from.
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], id);
          writer.writeString($responseFields[2], childId);
          // The cast works because forCustomType builds a CustomTypeField at index 3; writeCustom
          // needs that subtype to find the custom type.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], createdAt);
          writer.writeBoolean($responseFields[4], isComplete);
          writer.writeString($responseFields[5], levelId);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[6], updatedAt);
          // Each list element is cast to Lesson and written with that lesson's own marshaller.
          writer.writeList($responseFields[7], lessons, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((Lesson) value).marshaller());
            }
          });
          // Location is optional, so its marshaller is called only when it is present; otherwise
          // null is written for the field.
          writer.writeObject($responseFields[8], location != null ? location.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Includes the lessons list and the location, whose own toString results are cached inside
        // those objects.
        $toString = "EditDailyPlay{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "childId=" + childId + ", "
          + "createdAt=" + createdAt + ", "
          + "isComplete=" + isComplete + ", "
          + "levelId=" + levelId + ", "
          + "updatedAt=" + updatedAt + ", "
          + "lessons=" + lessons + ", "
          + "location=" + location
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof EditDailyPlay) {
        EditDailyPlay that = (EditDailyPlay) o;
        // Required fields are compared directly, isComplete with ==, and the nullable lessons and
        // location with null-safe checks, so two nulls count as equal.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.childId.equals(that.childId)
         && this.createdAt.equals(that.createdAt)
         && this.isComplete == that.isComplete
         && this.levelId.equals(that.levelId)
         && this.updatedAt.equals(that.updatedAt)
         && ((this.lessons == null) ? (that.lessons == null) : this.lessons.equals(that.lessons))
         && ((this.location == null) ? (that.location == null) : this.location.equals(that.location));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Each field in turn multiplies h by 1000003 and XORs in its hash, so the same values in
        // different fields usually give different results.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= childId.hashCode();
        h *= 1000003;
        h ^= createdAt.hashCode();
        h *= 1000003;
        // Boolean.hashCode gives 1231 for true and 1237 for false, so isComplete changes the hash.
        h ^= Boolean.valueOf(isComplete).hashCode();
        h *= 1000003;
        h ^= levelId.hashCode();
        h *= 1000003;
        h ^= updatedAt.hashCode();
        h *= 1000003;
        // A null list contributes 0, the same as an empty contribution, keeping hashCode
        // consistent with equals.
        h ^= (lessons == null) ? 0 : lessons.hashCode();
        h *= 1000003;
        h ^= (location == null) ? 0 : location.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<EditDailyPlay> {
      /**
       * Both nested mappers are created once per EditDailyPlay.Mapper and shared across all list
       * items and calls.
       */
      public final Lesson.Mapper lessonFieldMapper = new Lesson.Mapper();

      public final Location.Mapper locationFieldMapper = new Location.Mapper();

      @Override
      public EditDailyPlay map(ResponseReader reader) {
        // Reads follow the $responseFields indexes, the same ones the marshaller writes to.
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readString($responseFields[1]);
        final String childId = reader.readString($responseFields[2]);
        // The decoded AWSDATETIME value is taken as a String here, matching the field type.
        final String createdAt = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        // readBoolean returns a boxed Boolean; a null here would throw on unboxing into the
        // primitive.
        final boolean isComplete = reader.readBoolean($responseFields[4]);
        final String levelId = reader.readString($responseFields[5]);
        final String updatedAt = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[6]);
        // Each list item is read as an object and passed to the shared lessonFieldMapper, giving
        // one Lesson per element.
        final List<Lesson> lessons = reader.readList($responseFields[7], new ResponseReader.ListReader<Lesson>() {
          @Override
          public Lesson read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Lesson>() {
              @Override
              public Lesson read(ResponseReader reader) {
                return lessonFieldMapper.map(reader);
              }
            });
          }
        });
        // Uses the shared locationFieldMapper; the result may be null because location is
        // optional.
        final Location location = reader.readObject($responseFields[8], new ResponseReader.ObjectReader<Location>() {
          @Override
          public Location read(ResponseReader reader) {
            return locationFieldMapper.map(reader);
          }
        });
        // The constructor rejects any null required string, so a reply missing one of them fails
        // here instead of yielding a partial object.
        return new EditDailyPlay(__typename, id, childId, createdAt, isComplete, levelId, updatedAt, lessons, location);
      }
    }
  }

  public static class Lesson {
    /**
     * Only __typename is required; isComplete and lessonUUID are optional and may be null.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forBoolean("isComplete", "isComplete", null, true, Collections.emptyList()),
      ResponseField.forString("lessonUUID", "lessonUUID", null, true, Collections.emptyList())
    };

    public final @Nonnull String __typename;

    /**
     * Boxed Boolean, unlike the primitive in EditDailyPlay, because this field may be missing.
     */
    public final @Nullable Boolean isComplete;

    public final @Nullable String lessonUUID;

    public volatile String $toString;

    public volatile int $hashCode;

    public volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked; the two optional values are stored even when null.
     */
    public Lesson(@Nonnull String __typename, @Nullable Boolean isComplete, @Nullable String lessonUUID) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.isComplete = isComplete;
      this.lessonUUID = lessonUUID;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nullable Boolean isComplete() {
      return this.isComplete;
    }

    public @Nullable String lessonUUID() {
      return this.lessonUUID;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The boxed value is passed straight through, so null is written for a missing flag.
          writer.writeBoolean($responseFields[1], isComplete);
          writer.writeString($responseFields[2], lessonUUID);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Lesson{"
          + "__typename=" + __typename + ", "
          + "isComplete=" + isComplete + ", "
          + "lessonUUID=" + lessonUUID
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Lesson) {
        Lesson that = (Lesson) o;
        // The optional fields use null-safe comparisons, so two lessons with null isComplete are
        // equal when the other fields match.
        return this.__typename.equals(that.__typename)
         && ((this.isComplete == null) ? (that.isComplete == null) : this.isComplete.equals(that.isComplete))
         && ((this.lessonUUID == null) ? (that.lessonUUID == null) : this.lessonUUID.equals(that.lessonUUID));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        // A null flag contributes 0; a present one contributes 1231 for true or 1237 for false.
        h ^= (isComplete == null) ? 0 : isComplete.hashCode();
        h *= 1000003;
        h ^= (lessonUUID == null) ? 0 : lessonUUID.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Lesson> {
      @Override
      public Lesson map(ResponseReader reader) {
        // Reads use the same indexes the marshaller writes with.
        final String __typename = reader.readString($responseFields[0]);
        final Boolean isComplete = reader.readBoolean($responseFields[1]);
        final String lessonUUID = reader.readString($responseFields[2]);
        return new Lesson(__typename, isComplete, lessonUUID);
      }
    }
  }

  public static class Location {
    /**
     * All entries except __typename are optional; centerIdx and pathwayProgress are doubles and
     * nearbyLessonIds is a list of strings.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("analyticsAbbv", "analyticsAbbv", null, true, Collections.emptyList()),
      ResponseField.forDouble("centerIdx", "centerIdx", null, true, Collections.emptyList()),
      ResponseField.forString("clusterId", "clusterId", null, true, Collections.emptyList()),
      ResponseField.forString("lastModified", "lastModified", null, true, Collections.emptyList()),
      ResponseField.forList("nearbyLessonIds", "nearbyLessonIds", null, true, Collections.emptyList()),
      ResponseField.forString("pathwayId", "pathwayId", null, true, Collections.emptyList()),
      ResponseField.forDouble("pathwayProgress", "pathwayProgress", null, true, Collections.emptyList()),
      ResponseField.forString("stageIdx", "stageIdx", null, true, Collections.emptyList())
    };

    public final @Nonnull String __typename;

    public final @Nullable String analyticsAbbv;

    /**
     * Boxed so an absent value stays null instead of becoming 0.0.
     */
    public final @Nullable Double centerIdx;

    public final @Nullable String clusterId;

    public final @Nullable String lastModified;

    /**
     * The passed list reference is stored directly; null when the server omits it.
     */
    public final @Nullable List<String> nearbyLessonIds;

    public final @Nullable String pathwayId;

    public final @Nullable Double pathwayProgress;

    public final @Nullable String stageIdx;

    public volatile String $toString;

    public volatile int $hashCode;

    public volatile boolean $hashCodeMemoized;

    public Location(@Nonnull String __typename, @Nullable String analyticsAbbv,
        @Nullable Double centerIdx, @Nullable String clusterId, @Nullable String lastModified,
        @Nullable List<String> nearbyLessonIds, @Nullable String pathwayId,
        @Nullable Double pathwayProgress, @Nullable String stageIdx) {
      // Only __typename is required; the constructor stores every other argument without checks.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.analyticsAbbv = analyticsAbbv;
      this.centerIdx = centerIdx;
      this.clusterId = clusterId;
      this.lastModified = lastModified;
      this.nearbyLessonIds = nearbyLessonIds;
      this.pathwayId = pathwayId;
      this.pathwayProgress = pathwayProgress;
      this.stageIdx = stageIdx;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nullable String analyticsAbbv() {
      return this.analyticsAbbv;
    }

    public @Nullable Double centerIdx() {
      return this.centerIdx;
    }

    public @Nullable String clusterId() {
      return this.clusterId;
    }

    public @Nullable String lastModified() {
      return this.lastModified;
    }

    public @Nullable List<String> nearbyLessonIds() {
      return this.nearbyLessonIds;
    }

    public @Nullable String pathwayId() {
      return this.pathwayId;
    }

    public @Nullable Double pathwayProgress() {
      return this.pathwayProgress;
    }

    public @Nullable String stageIdx() {
      return this.stageIdx;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], analyticsAbbv);
          // writeDouble takes the boxed value, so a null centerIdx is written as null.
          writer.writeDouble($responseFields[2], centerIdx);
          writer.writeString($responseFields[3], clusterId);
          writer.writeString($responseFields[4], lastModified);
          // Each element is cast to String and written as a plain string item.
          writer.writeList($responseFields[5], nearbyLessonIds, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeString((String) value);
            }
          });
          writer.writeString($responseFields[6], pathwayId);
          writer.writeDouble($responseFields[7], pathwayProgress);
          writer.writeString($responseFields[8], stageIdx);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Location{"
          + "__typename=" + __typename + ", "
          + "analyticsAbbv=" + analyticsAbbv + ", "
          + "centerIdx=" + centerIdx + ", "
          + "clusterId=" + clusterId + ", "
          + "lastModified=" + lastModified + ", "
          + "nearbyLessonIds=" + nearbyLessonIds + ", "
          + "pathwayId=" + pathwayId + ", "
          + "pathwayProgress=" + pathwayProgress + ", "
          + "stageIdx=" + stageIdx
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Location) {
        Location that = (Location) o;
        return this.__typename.equals(that.__typename)
         && ((this.analyticsAbbv == null) ? (that.analyticsAbbv == null) : this.analyticsAbbv.equals(that.analyticsAbbv))
         && ((this.centerIdx == null) ? (that.centerIdx == null) : this.centerIdx.equals(that.centerIdx))
         && ((this.clusterId == null) ? (that.clusterId == null) : this.clusterId.equals(that.clusterId))
         && ((this.lastModified == null) ? (that.lastModified == null) : this.lastModified.equals(that.lastModified))
         && ((this.nearbyLessonIds == null) ? (that.nearbyLessonIds == null) : this.nearbyLessonIds.equals(that.nearbyLessonIds))
         && ((this.pathwayId == null) ? (that.pathwayId == null) : this.pathwayId.equals(that.pathwayId))
         && ((this.pathwayProgress == null) ? (that.pathwayProgress == null) : this.pathwayProgress.equals(that.pathwayProgress))
         && ((this.stageIdx == null) ? (that.stageIdx == null) : this.stageIdx.equals(that.stageIdx));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (analyticsAbbv == null) ? 0 : analyticsAbbv.hashCode();
        h *= 1000003;
        // A null centerIdx contributes 0; present doubles use Double.hashCode, which is based on
        // their bit pattern.
        h ^= (centerIdx == null) ? 0 : centerIdx.hashCode();
        h *= 1000003;
        h ^= (clusterId == null) ? 0 : clusterId.hashCode();
        h *= 1000003;
        h ^= (lastModified == null) ? 0 : lastModified.hashCode();
        h *= 1000003;
        h ^= (nearbyLessonIds == null) ? 0 : nearbyLessonIds.hashCode();
        h *= 1000003;
        h ^= (pathwayId == null) ? 0 : pathwayId.hashCode();
        h *= 1000003;
        h ^= (pathwayProgress == null) ? 0 : pathwayProgress.hashCode();
        h *= 1000003;
        h ^= (stageIdx == null) ? 0 : stageIdx.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Location> {
      @Override
      public Location map(ResponseReader reader) {
        // Reads follow array order; nine values are read, then passed to the constructor in the
        // same order.
        final String __typename = reader.readString($responseFields[0]);
        final String analyticsAbbv = reader.readString($responseFields[1]);
        final Double centerIdx = reader.readDouble($responseFields[2]);
        final String clusterId = reader.readString($responseFields[3]);
        final String lastModified = reader.readString($responseFields[4]);
        // Each list element is read as a plain string, so nearbyLessonIds becomes a List<String>,
        // or null when absent.
        final List<String> nearbyLessonIds = reader.readList($responseFields[5], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        final String pathwayId = reader.readString($responseFields[6]);
        final Double pathwayProgress = reader.readDouble($responseFields[7]);
        final String stageIdx = reader.readString($responseFields[8]);
        return new Location(__typename, analyticsAbbv, centerIdx, clusterId, lastModified, nearbyLessonIds, pathwayId, pathwayProgress, stageIdx);
      }
    }
  }

  /**
   * Holds the single operation variable and exposes it both as a map and through an input
   * marshaller.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Not checked here; the null check happens in EditDailyPlayMutation's constructor and
     * Builder.build.
     */
    public final @Nonnull UpdateDailyplayIn args;

    /**
     * Insertion-ordered; it holds one entry, keyed by the variable name used in the operation
     * text.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(@Nonnull UpdateDailyplayIn args) {
      this.args = args;
      // The key "args" must match the $args variable declared in OPERATION_DEFINITION.
      this.valueMap.put("args", args);
    }

    public @Nonnull UpdateDailyplayIn args() {
      return args;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view of the backing map, so they cannot add or remove variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the input object under "args" using its own marshaller; any IOException from
          // the writer is passed on to the caller.
          writer.writeObject("args", args.marshaller());
        }
      };
    }
  }
}
