/*
 * Runs a GraphQL query that fetches one daily-play record by a string id and turns the response
 * into immutable Java objects. The query object carries the operation text, a fixed operation id
 * and a Variables object holding the id. Apollo calls responseFieldMapper() to get a Data.Mapper,
 * which reads the getDailyPlay object through GetDailyPlay.Mapper. That mapper in turn uses
 * Lesson.Mapper for each lesson list item and Location.Mapper for the location, while the
 * marshaller() methods walk the same tree the other way through a ResponseWriter. In every class,
 * the position of a field in $responseFields is the index that both the mapper and the marshaller
 * use, so the array order must stay in step with those calls.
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
import com.ixrovel.userservices.core.gateway.type.CustomType;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * The raw data type and the wrapped result type are both Data, so wrapData below hands its
 * argument back unchanged.
 */
@SuppressWarnings("unused")
public final class GetDailyPlayQuery implements Query<GetDailyPlayQuery.Data, GetDailyPlayQuery.Data, GetDailyPlayQuery.Variables> {
  /**
   * The selection set here must match the $responseFields arrays below, because the mappers read
   * only the fields named in those arrays; a field added here alone would arrive in the response
   * but never be read.
   */
  public static final String OPERATION_DEFINITION = "query GetDailyPlay($id: String!) {\n"
      + "  getDailyPlay(id: $id) {\n"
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
   * The same string as the operation definition, since this query appends no fragments.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * A single shared instance, so every name() call returns the same object with the fixed name
   * "GetDailyPlay".
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetDailyPlay";
    }
  };

  /**
   * Built once in the constructor, after the id passes its null check, and never replaced.
   */
  public final GetDailyPlayQuery.Variables variables;

  /**
   * A null id throws before Variables is built, so no query instance can exist without its id.
   */
  public GetDailyPlayQuery(@Nonnull String id) {
    Utils.checkNotNull(id, "id == null");
    variables = new GetDailyPlayQuery.Variables(id);
  }

  @Override
  public String operationId() {
    // A fixed identifier for this operation; it does not depend on the variables, so every
    // instance returns the same string.
    return "e03a6d72006e4d811b35779f2a16a4c5f660f920aa0d161351af5d77ffa81d42";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public GetDailyPlayQuery.Data wrapData(GetDailyPlayQuery.Data data) {
    return data;
  }

  @Override
  public GetDailyPlayQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetDailyPlayQuery.Data> responseFieldMapper() {
    // A new mapper per call; it keeps its nested mappers as fields, so one response is mapped with
    // one set of mapper objects.
    return new GetDailyPlayQuery.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable helper whose id stays null until set; the null check is deferred to build().
   */
  public static final class Builder {
    public @Nonnull String id;

    public Builder() {
    }

    /**
     * Returns this so calls can chain; it accepts null here, and the failure only shows up in
     * build().
     */
    public Builder id(@Nonnull String id) {
      this.id = id;
      return this;
    }

    public GetDailyPlayQuery build() {
      // A missing id fails here with the message "id == null" rather than later inside the
      // constructor.
      Utils.checkNotNull(id, "id == null");
      return new GetDailyPlayQuery(id);
    }
  }

  public static final class Variables extends Operation.Variables {
    public final @Nonnull String id;

    /**
     * LinkedHashMap keeps insertion order, and transient keeps the map out of Java serialization.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(@Nonnull String id) {
      this.id = id;
      // The key "id" must equal the $id variable name in the query text, or the server would not
      // bind the value.
      this.valueMap.put("id", id);
    }

    public @Nonnull String id() {
      return id;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view over the live map, so they cannot add or change variables
      // through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the id under the same name the query declares as String!, so the value must be
          // non-null, which the constructors of the query and builder enforce.
          writer.writeString("id", id);
        }
      };
    }
  }

  /**
   * Data from the response after executing this GraphQL operation
   */
  public static class Data implements Operation.Data {
    /**
     * One field whose argument map binds the argument id to a variable reference named "id", so
     * the value comes from Variables; the false flag marks the field as not optional.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("getDailyPlay", "getDailyPlay", new UnmodifiableMapBuilder<String, Object>(1)
        .put("id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "id")
        .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Non-null because the response field is declared not optional and the constructor rejects
     * null.
     */
    public final @Nonnull GetDailyPlayQuery.GetDailyPlay getDailyPlay;

    /**
     * Cached text of toString(); volatile makes a value set by one thread visible to others, and a
     * race at worst builds the same string twice.
     */
    public volatile String $toString;

    /**
     * Cached hash; it is only trusted once $hashCodeMemoized is true, because 0 is itself a
     * possible hash.
     */
    public volatile int $hashCode;

    /**
     * Written after $hashCode, so a thread that sees true through this volatile field also sees
     * the stored hash.
     */
    public volatile boolean $hashCodeMemoized;

    public Data(@Nonnull GetDailyPlayQuery.GetDailyPlay getDailyPlay) {
      // Throws if the response had no getDailyPlay object, so a Data instance always holds one.
      this.getDailyPlay = Utils.checkNotNull(getDailyPlay, "getDailyPlay == null");
    }

    public @Nonnull GetDailyPlayQuery.GetDailyPlay getDailyPlay() {
      return this.getDailyPlay;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes under the same ResponseField used for reading and hands the nested object to
          // its own marshaller.
          writer.writeObject($responseFields[0], getDailyPlay.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // All fields are final, so a string built once stays correct for the object's lifetime.
      if ($toString == null) {
        $toString = "Data{"
          + "getDailyPlay=" + getDailyPlay
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Only getDailyPlay is compared; since Data is not final, instanceof also accepts
      // subclasses.
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.getDailyPlay.equals(that.getDailyPlay);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With one field, h = 1 * 1000003 ^ getDailyPlay.hashCode(); for a nested hash of 5, that is
      // 1000003 ^ 5 = 1000006.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= getDailyPlay.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for the nested object.
       */
      public final GetDailyPlayQuery.GetDailyPlay.Mapper getDailyPlayFieldMapper = new GetDailyPlayQuery.GetDailyPlay.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject gives the callback a reader scoped to the getDailyPlay object, so the nested
        // mapper sees only that object's fields.
        final GetDailyPlayQuery.GetDailyPlay getDailyPlay = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetDailyPlayQuery.GetDailyPlay>() {
          @Override
          public GetDailyPlayQuery.GetDailyPlay read(ResponseReader reader) {
            return getDailyPlayFieldMapper.map(reader);
          }
        });
        // The Data constructor throws if readObject produced null.
        return new Data(getDailyPlay);
      }
    }
  }

  public static class GetDailyPlay {
    /**
     * Index order is the contract for map() and marshal(); the first seven fields pass false
     * (required) and lessons and location pass true (optional). createdAt and updatedAt are
     * declared as the AWSDATETIME custom type but are held as strings.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("childId", "childId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("createdAt", "createdAt", null, false, CustomType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isComplete", "isComplete", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("levelId", "levelId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("updatedAt", "updatedAt", null, false, CustomType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("lessons", "lessons", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("location", "location", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final @Nonnull String __typename;

    public final @Nonnull String id;

    public final @Nonnull String childId;

    /**
     * Kept as a String even though the field is read and written as a custom type.
     */
    public final @Nonnull String createdAt;

    /**
     * A primitive boolean because the field is required, so there is no null state.
     */
    public final boolean isComplete;

    public final @Nonnull String levelId;

    public final @Nonnull String updatedAt;

    /**
     * Null when the server sends no lessons list; an empty list and a null list are different
     * values for equals().
     */
    public final @Nullable List<Lesson> lessons;

    /**
     * Null when the server sends no location object.
     */
    public final @Nullable Location location;

    public volatile String $toString;

    public volatile int $hashCode;

    public volatile boolean $hashCodeMemoized;

    public GetDailyPlay(@Nonnull String __typename, @Nonnull String id, @Nonnull String childId,
        @Nonnull String createdAt, boolean isComplete, @Nonnull String levelId,
        @Nonnull String updatedAt, @Nullable List<Lesson> lessons, @Nullable Location location) {
      // Required fields throw on null, which makes equals() and hashCode() able to call methods on
      // them without checks; lessons and location are stored as given, null included.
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
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], id);
          writer.writeString($responseFields[2], childId);
          // The cast is needed because writeCustom takes a CustomTypeField, and it holds only
          // because index 3 is built with forCustomType.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], createdAt);
          writer.writeBoolean($responseFields[4], isComplete);
          writer.writeString($responseFields[5], levelId);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[6], updatedAt);
          // Each list item is cast to Lesson and written through its own marshaller; the list
          // reference itself, null or not, goes to the writer.
          writer.writeList($responseFields[7], lessons, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((Lesson) value).marshaller());
            }
          });
          // A null location is written as a null object instead of calling marshaller() on null.
          writer.writeObject($responseFields[8], location != null ? location.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Lists and Location print through their own toString(), so nested values appear inline.
      if ($toString == null) {
        $toString = "GetDailyPlay{"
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
      if (o instanceof GetDailyPlay) {
        GetDailyPlay that = (GetDailyPlay) o;
        // Required fields are compared with equals() directly since they are never null; the
        // nullable ones treat two nulls as equal.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.childId.equals(that.childId)
         && this.createdAt.equals(that.createdAt)
         && this.isComplete == that.isComplete
         && this.levelId.equals(that.levelId)
         && this.updatedAt.equals(that.updatedAt)
         && (this.lessons == null ? that.lessons == null : this.lessons.equals(that.lessons))
         && (this.location == null ? that.location == null : this.location.equals(that.location));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // For each field in declared order, h is multiplied by 1000003 and then XORed with the
      // field's hash; a null field contributes 0.
      if (!$hashCodeMemoized) {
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
        // Boolean.hashCode() gives 1231 for true and 1237 for false, so the two states hash
        // differently.
        h ^= Boolean.valueOf(isComplete).hashCode();
        h *= 1000003;
        h ^= levelId.hashCode();
        h *= 1000003;
        h ^= updatedAt.hashCode();
        h *= 1000003;
        h ^= (lessons == null) ? 0 : lessons.hashCode();
        h *= 1000003;
        h ^= (location == null) ? 0 : location.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetDailyPlay> {
      /**
       * One Lesson.Mapper serves every item in the lessons list.
       */
      public final Lesson.Mapper lessonFieldMapper = new Lesson.Mapper();

      /**
       * One Location.Mapper, used for the single location object.
       */
      public final Location.Mapper locationFieldMapper = new Location.Mapper();

      @Override
      public GetDailyPlay map(ResponseReader reader) {
        // Fields are read by the same indexes the marshaller writes with.
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readString($responseFields[1]);
        final String childId = reader.readString($responseFields[2]);
        // The result is assigned to a String, so whatever the reader produces for this custom type
        // must be a String or the assignment fails.
        final String createdAt = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        // The boxed result is unboxed into a boolean, so a missing value throws a
        // NullPointerException at this line.
        final boolean isComplete = reader.readBoolean($responseFields[4]);
        final String levelId = reader.readString($responseFields[5]);
        final String updatedAt = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[6]);
        // Each list item is read as an object and mapped by the shared lesson mapper; a missing
        // list stays null.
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
        // Yields null when the response has no location, since the field is optional.
        final Location location = reader.readObject($responseFields[8], new ResponseReader.ObjectReader<Location>() {
          @Override
          public Location read(ResponseReader reader) {
            return locationFieldMapper.map(reader);
          }
        });
        // The constructor throws if any of the required strings read above came back null.
        return new GetDailyPlay(__typename, id, childId, createdAt, isComplete, levelId, updatedAt, lessons, location);
      }
    }
  }

  public static class Lesson {
    /**
     * Only __typename is required; isComplete and lessonUUID may be absent.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isComplete", "isComplete", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("lessonUUID", "lessonUUID", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final @Nonnull String __typename;

    /**
     * A boxed Boolean so an absent value stays null, unlike the primitive isComplete on
     * GetDailyPlay.
     */
    public final @Nullable Boolean isComplete;

    public final @Nullable String lessonUUID;

    public volatile String $toString;

    public volatile int $hashCode;

    public volatile boolean $hashCodeMemoized;

    public Lesson(@Nonnull String __typename, @Nullable Boolean isComplete,
        @Nullable String lessonUUID) {
      // Only the type name is checked; the two optional fields may be null.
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
          // May write null, which the optional flag on index 1 allows.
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
        // Nullable fields count as equal when both are null.
        return this.__typename.equals(that.__typename)
         && (this.isComplete == null ? that.isComplete == null : this.isComplete.equals(that.isComplete))
         && (this.lessonUUID == null ? that.lessonUUID == null : this.lessonUUID.equals(that.lessonUUID));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With three fields, h = ((1 * 1000003 ^ a) * 1000003 ^ b) * 1000003 ^ c, where a null field
      // gives b or c = 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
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
        final String __typename = reader.readString($responseFields[0]);
        // Kept boxed, so an absent value stays null instead of failing.
        final Boolean isComplete = reader.readBoolean($responseFields[1]);
        final String lessonUUID = reader.readString($responseFields[2]);
        return new Lesson(__typename, isComplete, lessonUUID);
      }
    }
  }

  public static class Location {
    /**
     * Every field except __typename is optional; centerIdx and pathwayProgress are doubles,
     * nearbyLessonIds is a list of strings, and stageIdx is a string.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("analyticsAbbv", "analyticsAbbv", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("centerIdx", "centerIdx", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("clusterId", "clusterId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("lastModified", "lastModified", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("nearbyLessonIds", "nearbyLessonIds", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("pathwayId", "pathwayId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("pathwayProgress", "pathwayProgress", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("stageIdx", "stageIdx", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final @Nonnull String __typename;

    public final @Nullable String analyticsAbbv;

    /**
     * A Double, so it is null when absent.
     */
    public final @Nullable Double centerIdx;

    public final @Nullable String clusterId;

    public final @Nullable String lastModified;

    /**
     * The items are plain strings, not objects, so no nested mapper is needed.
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
      // Only the type name is checked; every other field is stored as given, null included.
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
          // writeDouble takes the boxed value, so null is written as null.
          writer.writeDouble($responseFields[2], centerIdx);
          writer.writeString($responseFields[3], clusterId);
          writer.writeString($responseFields[4], lastModified);
          // Each item is cast to String and written as a scalar.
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
        // Double fields compare with Double.equals(), which treats NaN as equal to NaN and 0.0 as
        // different from -0.0.
        return this.__typename.equals(that.__typename)
         && (this.analyticsAbbv == null ? that.analyticsAbbv == null : this.analyticsAbbv.equals(that.analyticsAbbv))
         && (this.centerIdx == null ? that.centerIdx == null : this.centerIdx.equals(that.centerIdx))
         && (this.clusterId == null ? that.clusterId == null : this.clusterId.equals(that.clusterId))
         && (this.lastModified == null ? that.lastModified == null : this.lastModified.equals(that.lastModified))
         && (this.nearbyLessonIds == null ? that.nearbyLessonIds == null : this.nearbyLessonIds.equals(that.nearbyLessonIds))
         && (this.pathwayId == null ? that.pathwayId == null : this.pathwayId.equals(that.pathwayId))
         && (this.pathwayProgress == null ? that.pathwayProgress == null : this.pathwayProgress.equals(that.pathwayProgress))
         && (this.stageIdx == null ? that.stageIdx == null : this.stageIdx.equals(that.stageIdx));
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
        // Double.hashCode() is derived from the value's bits, which matches how Double.equals()
        // behaves.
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
        final String __typename = reader.readString($responseFields[0]);
        final String analyticsAbbv = reader.readString($responseFields[1]);
        final Double centerIdx = reader.readDouble($responseFields[2]);
        final String clusterId = reader.readString($responseFields[3]);
        final String lastModified = reader.readString($responseFields[4]);
        // Each item is read as a plain string; a missing list stays null.
        final List<String> nearbyLessonIds = reader.readList($responseFields[5], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        final String pathwayId = reader.readString($responseFields[6]);
        // readDouble returns a boxed Double, so an absent value stays null.
        final Double pathwayProgress = reader.readDouble($responseFields[7]);
        final String stageIdx = reader.readString($responseFields[8]);
        // Only a null __typename makes this constructor throw; every optional field may be null.
        return new Location(__typename, analyticsAbbv, centerIdx, clusterId, lastModified, nearbyLessonIds, pathwayId, pathwayProgress, stageIdx);
      }
    }
  }
}
