/*
 * Sends the AddDailyPlay GraphQL mutation with one required CreateDailyplayIn input and turns the
 * JSON response into immutable value objects. A caller builds the mutation, either directly or
 * through Builder, and the Apollo client reads operationId, queryDocument and variables() to form
 * the request. Variables.marshaller writes the input object under the key "args". The mapper chain
 * then reads the response: responseFieldMapper gives Data.Mapper, which reads addDailyPlay through
 * AddDailyPlay.Mapper, which in turn reads the optional lessons list with Lesson.Mapper and the
 * optional location with Location.Mapper. Each response class has a $responseFields array, and
 * both its marshaller and its Mapper index that array by position.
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
import com.ixrovel.userservices.core.gateway.type.CreateDailyplayIn;
import com.ixrovel.userservices.core.gateway.type.CustomType;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Uses Data as both the raw and the wrapped result type, so wrapData has nothing to convert and no
 * separate wrapper class is needed.
 */
public final class AddDailyPlayMutation implements Mutation<AddDailyPlayMutation.Data, AddDailyPlayMutation.Data, AddDailyPlayMutation.Variables> {
  /**
   * The selection set here must match the $responseFields arrays below, field for field and in the
   * same order, because the mappers read the response by those descriptors and not by this text.
   */
  public static final String OPERATION_DEFINITION = "mutation AddDailyPlay($args: CreateDailyplayIn!) {\n"
      + "  addDailyPlay(args: $args) {\n"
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
   * The request document is the same string as the definition, because this operation refers to no
   * fragments that would need to be appended.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * A single shared anonymous instance that always reports "AddDailyPlay", the operation name used
   * in OPERATION_DEFINITION.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "AddDailyPlay";
    }
  };

  /**
   * Built once in the constructor and never replaced, so every request made from this instance
   * sends the same input.
   */
  public final AddDailyPlayMutation.Variables variables;

  /**
   * Rejects a null input at construction, so a Variables object never holds a null args and its
   * marshaller can call args.marshaller() without a check.
   */
  public AddDailyPlayMutation(@Nonnull CreateDailyplayIn args) {
    Utils.checkNotNull(args, "args == null");
    variables = new AddDailyPlayMutation.Variables(args);
  }

  @Override
  public String operationId() {
    // A fixed identifier for this exact operation text, so it must change whenever
    // OPERATION_DEFINITION changes.
    return "09e47d5b7640624b8b01feefa644a7d38e7ca4aa0501b65c0d4701ea8ebdfbeb";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Returns its argument unchanged, because the class declares Data for both type parameters.
   */
  @Override
  public AddDailyPlayMutation.Data wrapData(AddDailyPlayMutation.Data data) {
    return data;
  }

  @Override
  public AddDailyPlayMutation.Variables variables() {
    return variables;
  }

  /**
   * Returns a new Data.Mapper on each call, so a mapper and the nested mappers it creates are
   * never shared between parses.
   */
  @Override
  public ResponseFieldMapper<AddDailyPlayMutation.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Optional fluent construction: set args, then call build, which repeats the null check before
   * delegating to the constructor.
   */
  public static final class Builder {
    public @Nonnull CreateDailyplayIn args;

    public Builder args(@Nonnull CreateDailyplayIn args) {
      this.args = args;
      return this;
    }

    public AddDailyPlayMutation build() {
      Utils.checkNotNull(args, "args == null");
      return new AddDailyPlayMutation(args);
    }
  }

  /**
   * Holds the single operation variable in two forms: a typed field for Java callers and a
   * name-keyed map for the client library.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Marked transient so it is left out of Java serialization. LinkedHashMap keeps the order in
     * which variables were put.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public final @Nonnull CreateDailyplayIn args;

    public Variables(@Nonnull CreateDailyplayIn args) {
      this.args = args;
      // The key "args" must equal the variable name $args in OPERATION_DEFINITION and the
      // "variableName" entry in Data.$responseFields.
      this.valueMap.put("args", args);
    }

    public @Nonnull CreateDailyplayIn args() {
      return args;
    }

    /**
     * Returns a new marshaller on each call. It writes args as a nested input object under "args"
     * and delegates the fields inside it to CreateDailyplayIn's own marshaller.
     */
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeObject("args", args.marshaller());
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view of the map, so callers cannot add or remove variables. Changes
      // made to valueMap through the field itself still show through the view.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The one root field. Its argument map says that the field's "args" argument takes its value
     * from the operation variable named "args", not from a literal. The false flag marks the field
     * as non-optional.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("addDailyPlay", "addDailyPlay", new UnmodifiableMapBuilder<String, Object>(1)
        .put("args", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "args")
        .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Caches the toString text. A race between threads at worst builds the same string twice,
     * because every field it reads is final.
     */
    public volatile String $toString;

    public volatile int $hashCode;

    /**
     * Set only after $hashCode is written. Because both fields are volatile, a thread that sees
     * true also sees the stored hash. Swapping the two writes would let another thread return the
     * default 0.
     */
    public volatile boolean $hashCodeMemoized;

    public final @Nonnull AddDailyPlay addDailyPlay;

    public Data(@Nonnull AddDailyPlay addDailyPlay) {
      this.addDailyPlay = Utils.checkNotNull(addDailyPlay, "addDailyPlay == null");
    }

    public @Nonnull AddDailyPlay addDailyPlay() {
      return this.addDailyPlay;
    }

    /**
     * Writes the response back out in the same shape it was read in, with addDailyPlay delegating
     * to its own marshaller at position 0.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], addDailyPlay.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // Builds the string on the first call and returns the cached text after that, which works
      // because the fields are final.
      if ($toString == null) {
        $toString = "Data{"
          + "addDailyPlay=" + addDailyPlay
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Equal only to another Data whose addDailyPlay is equal. The addDailyPlay field is never
      // null, so the call needs no null guard.
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.addDailyPlay.equals(that.addDailyPlay);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Mixes the field hashes by multiplying by 1000003 and XORing. With one field the result is
      // 1 * 1000003 = 1000003, then XOR addDailyPlay.hashCode().
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= addDailyPlay.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Keeps one AddDailyPlay.Mapper per Data.Mapper and reuses it for the nested object.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      public final AddDailyPlay.Mapper addDailyPlayFieldMapper = new AddDailyPlay.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Reads the root object through descriptor 0. The Data constructor then rejects a null
        // result, so a response without addDailyPlay fails here.
        final AddDailyPlay addDailyPlay = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<AddDailyPlay>() {
          @Override
          public AddDailyPlay read(ResponseReader reader) {
            return addDailyPlayFieldMapper.map(reader);
          }
        });
        return new Data(addDailyPlay);
      }
    }
  }

  public static class AddDailyPlay {
    /**
     * Positions 0 to 8 are fixed: the marshaller and the Mapper below both index by them.
     * Positions 3 and 6 are custom AWSDATETIME scalars. Only lessons and location are marked
     * optional with true.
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

    public volatile String $toString;

    public volatile int $hashCode;

    public volatile boolean $hashCodeMemoized;

    public final @Nonnull String __typename;

    public final @Nonnull String id;

    public final @Nonnull String childId;

    public final @Nonnull String createdAt;

    /**
     * A primitive boolean, so the value must be present. The Mapper unboxes the Boolean returned
     * by readBoolean, so a null there would throw NullPointerException.
     */
    public final boolean isComplete;

    public final @Nonnull String levelId;

    public final @Nonnull String updatedAt;

    public final @Nullable List<Lesson> lessons;

    public final @Nullable Location location;

    /**
     * Runs checkNotNull on each non-optional reference field in declaration order, so the first
     * missing one stops construction with a message naming that field.
     */
    public AddDailyPlay(@Nonnull String __typename, @Nonnull String id, @Nonnull String childId,
        @Nonnull String createdAt, boolean isComplete, @Nonnull String levelId,
        @Nonnull String updatedAt, @Nullable List<Lesson> lessons, @Nullable Location location) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.childId = Utils.checkNotNull(childId, "childId == null");
      this.createdAt = Utils.checkNotNull(createdAt, "createdAt == null");
      this.isComplete = isComplete;
      this.levelId = Utils.checkNotNull(levelId, "levelId == null");
      this.updatedAt = Utils.checkNotNull(updatedAt, "updatedAt == null");
      // The given list reference is stored as is, so equals and the cached hash depend on its
      // contents at the time they run.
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

    /**
     * Writes fields in descriptor order. The two custom fields are cast to CustomTypeField so that
     * the writer can apply the adapter registered for AWSDATETIME.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], id);
          writer.writeString($responseFields[2], childId);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], createdAt);
          writer.writeBoolean($responseFields[4], isComplete);
          writer.writeString($responseFields[5], levelId);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[6], updatedAt);
          // Each list element is cast to Lesson and written with that Lesson's own marshaller.
          writer.writeList($responseFields[7], lessons, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((Lesson) value).marshaller());
            }
          });
          // Passes null instead of calling marshaller() when location is absent, because the field
          // is optional.
          writer.writeObject($responseFields[8], location != null ? location.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Concatenation turns null lessons or location into the text "null", so the cached string
        // stays valid for absent optional fields.
        $toString = "AddDailyPlay{"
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
      if (o instanceof AddDailyPlay) {
        AddDailyPlay that = (AddDailyPlay) o;
        // Compares required fields with equals directly. The two optional fields use a null-aware
        // check, where two nulls count as equal and one null against a value does not.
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
        // Boolean.hashCode gives 1231 for true and 1237 for false, so isComplete changes the hash
        // in a fixed way.
        h ^= Boolean.valueOf(isComplete).hashCode();
        h *= 1000003;
        h ^= levelId.hashCode();
        h *= 1000003;
        h ^= updatedAt.hashCode();
        h *= 1000003;
        // An absent optional field adds 0. A null lessons value and an empty list hash
        // differently, because an empty List hashes to 1.
        h ^= (lessons == null) ? 0 : lessons.hashCode();
        h *= 1000003;
        h ^= (location == null) ? 0 : location.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Keeps one Lesson.Mapper and one Location.Mapper per instance and reuses them for every
     * nested item.
     */
    public static final class Mapper implements ResponseFieldMapper<AddDailyPlay> {
      public final Lesson.Mapper lessonFieldMapper = new Lesson.Mapper();

      public final Location.Mapper locationFieldMapper = new Location.Mapper();

      @Override
      public AddDailyPlay map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readString($responseFields[1]);
        final String childId = reader.readString($responseFields[2]);
        // The cast needs the custom type adapter for AWSDATETIME to produce a String. Any other
        // type would throw ClassCastException here.
        final String createdAt = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        // Auto-unboxing into the primitive local means a missing isComplete fails on this line,
        // before the constructor is reached.
        final boolean isComplete = reader.readBoolean($responseFields[4]);
        final String levelId = reader.readString($responseFields[5]);
        final String updatedAt = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[6]);
        // Reads each list element as a nested object and maps it with the shared
        // lessonFieldMapper.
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
        // The ObjectReader callback maps location only when the reader calls it with a nested
        // object.
        final Location location = reader.readObject($responseFields[8], new ResponseReader.ObjectReader<Location>() {
          @Override
          public Location read(ResponseReader reader) {
            return locationFieldMapper.map(reader);
          }
        });
        return new AddDailyPlay(__typename, id, childId, createdAt, isComplete, levelId, updatedAt, lessons, location);
      }
    }
  }

  public static class Lesson {
    /**
     * Only __typename is required. isComplete and lessonUUID are optional, so they are held as a
     * boxed Boolean and a String that may be null.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isComplete", "isComplete", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("lessonUUID", "lessonUUID", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public volatile String $toString;

    public volatile int $hashCode;

    public volatile boolean $hashCodeMemoized;

    public final @Nonnull String __typename;

    /**
     * Boxed rather than primitive, so an absent value stays null instead of turning into false.
     */
    public final @Nullable Boolean isComplete;

    public final @Nullable String lessonUUID;

    public Lesson(@Nonnull String __typename, @Nullable Boolean isComplete,
        @Nullable String lessonUUID) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.isComplete = isComplete;
      this.lessonUUID = lessonUUID;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    /**
     * Is the lesson complete
     */
    public @Nullable Boolean isComplete() {
      return this.isComplete;
    }

    /**
     *  The unique lesson id
     */
    public @Nullable String lessonUUID() {
      return this.lessonUUID;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The writer receives the boxed value, so a null isComplete is passed through as null.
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
        // Two lessons with both optional fields null are equal when their __typename values match.
        return this.__typename.equals(that.__typename)
         && (this.isComplete == null ? that.isComplete == null : this.isComplete.equals(that.isComplete))
         && (this.lessonUUID == null ? that.lessonUUID == null : this.lessonUUID.equals(that.lessonUUID));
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
        // Example: with isComplete null and lessonUUID null, the step after __typename XORs 0
        // twice, with only the multiplications by 1000003 changing h.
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
        // Kept as a boxed Boolean with no unboxing, unlike AddDailyPlay.isComplete, so a missing
        // value does not throw.
        final Boolean isComplete = reader.readBoolean($responseFields[1]);
        final String lessonUUID = reader.readString($responseFields[2]);
        return new Lesson(__typename, isComplete, lessonUUID);
      }
    }
  }

  public static class Location {
    /**
     * Every entry except __typename is optional. centerIdx and pathwayProgress are read as doubles
     * and nearbyLessonIds as a list of strings. All other fields are strings.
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

    public volatile String $toString;

    public volatile int $hashCode;

    public volatile boolean $hashCodeMemoized;

    public final @Nonnull String __typename;

    public final @Nullable String analyticsAbbv;

    /**
     * A boxed Double. equals on it follows Double.equals, so NaN equals NaN while 0.0 and -0.0 are
     * unequal.
     */
    public final @Nullable Double centerIdx;

    public final @Nullable String clusterId;

    public final @Nullable String lastModified;

    public final @Nullable List<String> nearbyLessonIds;

    public final @Nullable String pathwayId;

    public final @Nullable Double pathwayProgress;

    public final @Nullable String stageIdx;

    public Location(@Nonnull String __typename, @Nullable String analyticsAbbv,
        @Nullable Double centerIdx, @Nullable String clusterId, @Nullable String lastModified,
        @Nullable List<String> nearbyLessonIds, @Nullable String pathwayId,
        @Nullable Double pathwayProgress, @Nullable String stageIdx) {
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
          // The nullable Double goes straight to the writer. No default replaces a missing value.
          writer.writeDouble($responseFields[2], centerIdx);
          writer.writeString($responseFields[3], clusterId);
          writer.writeString($responseFields[4], lastModified);
          // Each element is cast to String before it is written, which matches the list type read
          // by the Mapper.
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
        // Applies the same null-aware rule to all eight optional fields. Two locations that differ
        // only in nearbyLessonIds order are unequal, because List.equals compares element by
        // element.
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
        // Double.hashCode mixes the upper and lower 32 bits of the value's bit pattern, so 0.0 and
        // -0.0 give different hashes, which matches equals.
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
        // Each element is read as a plain string. The result list keeps the order of the response.
        final List<String> nearbyLessonIds = reader.readList($responseFields[5], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        final String pathwayId = reader.readString($responseFields[6]);
        // pathwayProgress is read the same way as centerIdx and stays null when absent, with no
        // default put in its place.
        final Double pathwayProgress = reader.readDouble($responseFields[7]);
        final String stageIdx = reader.readString($responseFields[8]);
        return new Location(__typename, analyticsAbbv, centerIdx, clusterId, lastModified, nearbyLessonIds, pathwayId, pathwayProgress, stageIdx);
      }
    }
  }
}
