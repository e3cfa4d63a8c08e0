/*
 * Describes one GraphQL query that asks a server for a child's most recent daily-play record and
 * turns the reply into Java objects whose fields are final. A caller creates the query with a
 * child id, either directly or through Builder. The client sends queryDocument() together with
 * variables(), and when the reply arrives it passes it to the mapper from responseFieldMapper().
 * Data, ListDailyPlays, Item, Lesson, Location and Meta each have a $responseFields table, a
 * Mapper that reads fields in that table's order, and a marshaller that writes them back in the
 * same order. Each of these six also caches its toString and hashCode results.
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
 * Data is both the raw and the wrapped result type, which is why wrapData can return its argument
 * unchanged. Variables carries the single childId input.
 */
public final class FindLatestDailyPlayQuery implements Query<FindLatestDailyPlayQuery.Data, FindLatestDailyPlayQuery.Data, FindLatestDailyPlayQuery.Variables> {
  /**
   * The child id is the only input and is sent as the $childId variable. Page 1 with size 1,
   * sorted by createdAt descending, asks for just the newest record. Every field selected here
   * needs an entry in the matching class's $responseFields array and in that class's Mapper and
   * marshaller, or the reply is not read into the objects.
   */
  public static final String OPERATION_DEFINITION = "query FindLatestDailyPlay($childId: String!) {\n"
      + "  listDailyPlays(filters: {childId: $childId}, pagination: {page: 1, size: 1}, sort: {sortBy: \"createdAt\", sortDirection: DESC}) {\n"
      + "    __typename\n"
      + "    items {\n"
      + "      __typename\n"
      + "      id\n"
      + "      childId\n"
      + "      createdAt\n"
      + "      isComplete\n"
      + "      levelId\n"
      + "      updatedAt\n"
      + "      lessons {\n"
      + "        __typename\n"
      + "        isComplete\n"
      + "        lessonUUID\n"
      + "      }\n"
      + "      location {\n"
      + "        __typename\n"
      + "        analyticsAbbv\n"
      + "        centerIdx\n"
      + "        clusterId\n"
      + "        lastModified\n"
      + "        nearbyLessonIds\n"
      + "        pathwayId\n"
      + "        pathwayProgress\n"
      + "        stageIdx\n"
      + "      }\n"
      + "    }\n"
      + "    meta {\n"
      + "      __typename\n"
      + "      totalItems\n"
      + "      itemsPerPage\n"
      + "      currentPage\n"
      + "      totalPages\n"
      + "    }\n"
      + "  }\n"
      + "}";

  /**
   * The document sent is the definition alone, with nothing appended, so edits to
   * OPERATION_DEFINITION take effect here directly.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * The returned name is the one written after "query" in OPERATION_DEFINITION; change both
   * together.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "FindLatestDailyPlay";
    }
  };

  /**
   * Holds the only input; the constructor sets it once and variables() returns it.
   */
  public final FindLatestDailyPlayQuery.Variables variables;

  /**
   * Rejects a null child id before building Variables, because the Variables constructor stores
   * whatever it is given.
   */
  public FindLatestDailyPlayQuery(@Nonnull String childId) {
    Utils.checkNotNull(childId, "childId == null");
    variables = new FindLatestDailyPlayQuery.Variables(childId);
  }

  @Override
  public String operationId() {
    // Every instance returns this same constant, whatever its child id. Nothing in this code
    // derives it from OPERATION_DEFINITION, so editing the query text leaves it as it is.
    return "93ab6c7ccff08c236eb1823a9127936168507aa3e9d77ca3d78cf07ea229d374";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public FindLatestDailyPlayQuery.Data wrapData(FindLatestDailyPlayQuery.Data data) {
    // Raw and wrapped data are the same type here, so nothing is converted.
    return data;
  }

  @Override
  public FindLatestDailyPlayQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<FindLatestDailyPlayQuery.Data> responseFieldMapper() {
    // Each call builds a new tree of mappers: Data's mapper creates the ListDailyPlays mapper,
    // which creates the Item and Meta mappers, and the Item mapper creates the Lesson and Location
    // mappers.
    return new FindLatestDailyPlayQuery.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    @Nonnull
    public String childId;

    /**
     * Returns this so calls can be chained, as in builder().childId(id).build().
     */
    public Builder childId(@Nonnull String childId) {
      this.childId = childId;
      return this;
    }

    /**
     * Calling build() before childId(...) fails here with the message "childId == null", before
     * any query object is created.
     */
    public FindLatestDailyPlayQuery build() {
      Utils.checkNotNull(childId, "childId == null");
      return new FindLatestDailyPlayQuery(childId);
    }
  }

  /**
   * Key-value data from which to pull a GraphQL response value, based on the
   GraphQL query made.
   */
  public static class Data implements Operation.Data {
    /**
     * Describes the single root field. Its argument map mirrors the literal arguments of
     * OPERATION_DEFINITION, with filters.childId given as a Variable reference whose variableName
     * is childId, the key that Variables puts in its map. The false argument marks listDailyPlays
     * as not optional.
     */
    public static final ResponseField[] $responseFields = {ResponseField.forObject("listDailyPlays", "listDailyPlays", new UnmodifiableMapBuilder<String, Object>(3)
  .put("pagination", new UnmodifiableMapBuilder<String, Object>(2)
  .put("page", "1.0")
  .put("size", "1.0")
  .build())
  .put("filters", new UnmodifiableMapBuilder<String, Object>(1)
  .put("childId", new UnmodifiableMapBuilder<String, Object>(2)
  .put("kind", "Variable")
  .put("variableName", "childId")
  .build())
  .build())
  .put("sort", new UnmodifiableMapBuilder<String, Object>(2)
  .put("sortBy", "createdAt")
  .put("sortDirection", "DESC")
  .build())
  .build(), false, Collections.<ResponseField.Condition>emptyList())};

    /**
     * Never null: the constructor rejects null, so a reply without listDailyPlays cannot produce a
     * Data.
     */
    @Nonnull
    public final ListDailyPlays listDailyPlays;

    /**
     * Cache for toString(), null until the first call. This field and the two hash fields below
     * are caches only and take no part in equals.
     */
    public volatile String $toString;

    public volatile int $hashCode;

    /**
     * $hashCode is meaningful only once this flag is true. hashCode() stores the value before
     * setting the flag, so because both fields are volatile, a thread that reads the flag as true
     * also sees the stored value.
     */
    public volatile boolean $hashCodeMemoized;

    public Data(@Nonnull ListDailyPlays listDailyPlays) {
      this.listDailyPlays = Utils.checkNotNull(listDailyPlays, "listDailyPlays == null");
    }

    public @Nonnull ListDailyPlays listDailyPlays() {
      return this.listDailyPlays;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the root field under its response name through the nested object's own
          // marshaller, the reverse of Mapper.map.
          writer.writeObject($responseFields[0], listDailyPlays.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // Two threads racing here both build equal text from the final fields, and either result may
      // be kept.
      if ($toString == null) {
        $toString = "Data{"
          + "listDailyPlays=" + listDailyPlays
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Two Data values compare equal when their listDailyPlays compare equal, which compares
      // every nested field in turn.
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.listDailyPlays.equals(that.listDailyPlays);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Worked example: h starts at 1, becomes 1000003 after the multiply, and is then XORed
        // with the child's hash. If listDailyPlays.hashCode() were 5, the result would be 1000003
        // ^ 5 = 1000006.
        int h = 1;
        h *= 1000003;
        h ^= this.listDailyPlays.hashCode();
        $hashCode = h;
        // Set only after $hashCode has been stored. Swapping these two writes would let another
        // thread see the flag and read the default 0.
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for the root object on each call to map.
       */
      public final ListDailyPlays.Mapper listDailyPlaysFieldMapper = new ListDailyPlays.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Reads the listDailyPlays object and hands its nested reader to the ListDailyPlays
        // mapper.
        final ListDailyPlays listDailyPlays = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<ListDailyPlays>() {
          @Override
          public ListDailyPlays read(ResponseReader reader) {
            return listDailyPlaysFieldMapper.map(reader);
          }
        });
        // If the reader returned null for the object, the Data constructor would reject it here.
        return new Data(listDailyPlays);
      }
    }
  }

  public static class ListDailyPlays {
    /**
     * Three entries, in the order __typename, items, meta. Mapper reads and marshaller writes by
     * index 0, 1 and 2, so reordering the array means changing both. None of the three is marked
     * optional.
     */
    public static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("items", "items", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("meta", "meta", null, false, Collections.<ResponseField.Condition>emptyList())};

    @Nonnull
    public final String __typename;

    @Nonnull
    public final List<Item> items;

    @Nonnull
    public final Meta meta;

    public volatile String $toString;

    public volatile int $hashCode;

    public volatile boolean $hashCodeMemoized;

    /**
     * All three values are required. An empty items list passes, because only null is rejected.
     */
    public ListDailyPlays(@Nonnull String __typename, @Nonnull List<Item> items, @Nonnull Meta meta) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.items = Utils.checkNotNull(items, "items == null");
      this.meta = Utils.checkNotNull(meta, "meta == null");
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    /**
     * The query asks for one item per page. Code that wants the latest record should check for an
     * empty list before taking element 0.
     */
    public @Nonnull List<Item> items() {
      return this.items;
    }

    public @Nonnull Meta meta() {
      return this.meta;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Each list element is written through its own Item marshaller. The cast relies on the
          // List<Item> type of items.
          writer.writeList($responseFields[1], items, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((Item) value).marshaller());
            }
          });
          // meta is non-null after construction, so its marshaller is called without the null
          // check that Item.location needs.
          writer.writeObject($responseFields[2], meta.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ListDailyPlays{"
          + "__typename=" + __typename + ", "
          + "items=" + items + ", "
          + "meta=" + meta
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ListDailyPlays) {
        ListDailyPlays that = (ListDailyPlays) o;
        // Compares all three fields. List equality compares the elements one by one, in order.
        return this.__typename.equals(that.__typename)
         && this.items.equals(that.items)
         && this.meta.equals(that.meta);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Uses the same scheme as Data.hashCode, folding in __typename, items and meta in turn. Int
      // overflow during the multiplies wraps around, which is expected for a hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.items.hashCode();
        h *= 1000003;
        h ^= this.meta.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ListDailyPlays> {
      /**
       * Both nested mappers are shared by every call to map on this instance. itemFieldMapper is
       * applied to each element of items.
       */
      public final Item.Mapper itemFieldMapper = new Item.Mapper();

      public final Meta.Mapper metaFieldMapper = new Meta.Mapper();

      @Override
      public ListDailyPlays map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Reads items as a list of objects and maps each element with itemFieldMapper. Elements
        // keep the order of the response, so the query's newest-first sort is preserved.
        final List<Item> items = reader.readList($responseFields[1], new ResponseReader.ListReader<Item>() {
          @Override
          public Item read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Item>() {
              @Override
              public Item read(ResponseReader reader) {
                return itemFieldMapper.map(reader);
              }
            });
          }
        });
        // Reads meta, the pagination block, through metaFieldMapper.
        final Meta meta = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Meta>() {
          @Override
          public Meta read(ResponseReader reader) {
            return metaFieldMapper.map(reader);
          }
        });
        // The constructor checks again that none of the three values is null.
        return new ListDailyPlays(__typename, items, meta);
      }
    }
  }

  /**
   * Represents a single daily play object.
   */
  public static class Item {
    /**
     * Nine entries. Indexes 3 and 6 are custom-typed fields using CustomType.AWSDATETIME. Indexes
     * 7 and 8, lessons and location, are the only ones marked optional. Mapper and marshaller rely
     * on these indexes, so a new field has to be added to the array, the constructor, the Mapper
     * and the marshaller together.
     */
    public static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("childId", "childId", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forCustomType("createdAt", "createdAt", null, false, CustomType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList()), ResponseField.forBoolean("isComplete", "isComplete", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("levelId", "levelId", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forCustomType("updatedAt", "updatedAt", null, false, CustomType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("lessons", "lessons", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("location", "location", null, true, Collections.<ResponseField.Condition>emptyList())};

    @Nonnull
    public final String __typename;

    @Nonnull
    public final String id;

    @Nonnull
    public final String childId;

    /**
     * Kept as the value read for the custom type, stored as a String and not parsed into a date
     * object.
     */
    @Nonnull
    public final String createdAt;

    /**
     * A primitive, so it cannot hold null, unlike Lesson.isComplete, which is a nullable Boolean.
     */
    public final boolean isComplete;

    @Nonnull
    public final String levelId;

    @Nonnull
    public final String updatedAt;

    /**
     * May be null, so check it before iterating. When present, the lessons are in response order.
     */
    @Nullable
    public final List<Lesson> lessons;

    @Nullable
    public final Location location;

    public volatile String $toString;

    public volatile int $hashCode;

    public volatile boolean $hashCodeMemoized;

    /**
     * Seven values are checked for null; isComplete is a primitive and needs no check. lessons and
     * location are stored as given, null included.
     */
    public Item(@Nonnull String __typename, @Nonnull String id, @Nonnull String childId, @Nonnull String createdAt, boolean isComplete, @Nonnull String levelId, @Nonnull String updatedAt, @Nullable List<Lesson> lessons, @Nullable Location location) {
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

    /**
     * Unique identifier of daily play
     */
    public @Nonnull String id() {
      return this.id;
    }

    /**
     * The id of the child who does the daily play.
     */
    public @Nonnull String childId() {
      return this.childId;
    }

    /**
     * Date and time, in the form of a string, when record was
     initially created
     */
    public @Nonnull String createdAt() {
      return this.createdAt;
    }

    /**
     * Whether the daily play is complete.
     */
    public boolean isComplete() {
      return this.isComplete;
    }

    public @Nonnull String levelId() {
      return this.levelId;
    }

    /**
     * Date and time, in the form of a string, when record was
     last modified
     */
    public @Nonnull String updatedAt() {
      return this.updatedAt;
    }

    /**
     * Lessons of this daily play
     */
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
          // The cast holds because index 3 was built with forCustomType; the same applies to index
          // 6 below.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], createdAt);
          writer.writeBoolean($responseFields[4], isComplete);
          writer.writeString($responseFields[5], levelId);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[6], updatedAt);
          writer.writeList($responseFields[7], lessons, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((Lesson) value).marshaller());
            }
          });
          // location may be null, so its marshaller is requested only when it is present;
          // otherwise null is written.
          writer.writeObject($responseFields[8], location != null ? location.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Item{"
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
      if (o instanceof Item) {
        Item that = (Item) o;
        // Required fields use plain equals. The two nullable fields treat two nulls as equal, and
        // null against non-null as unequal.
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
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.id.hashCode();
        h *= 1000003;
        h ^= this.childId.hashCode();
        h *= 1000003;
        h ^= this.createdAt.hashCode();
        h *= 1000003;
        // For the primitive flag, Boolean's hash is used: 1231 for true and 1237 for false.
        h ^= Boolean.valueOf(this.isComplete).hashCode();
        h *= 1000003;
        h ^= this.levelId.hashCode();
        h *= 1000003;
        h ^= this.updatedAt.hashCode();
        h *= 1000003;
        // A null lessons or location contributes 0. This matches the null handling in equals, so
        // equal items hash the same.
        h ^= (lessons == null) ? 0 : lessons.hashCode();
        h *= 1000003;
        h ^= (location == null) ? 0 : location.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Item> {
      /**
       * Shared by every call to map on this instance. lessonFieldMapper is applied to each element
       * of lessons.
       */
      public final Lesson.Mapper lessonFieldMapper = new Lesson.Mapper();

      public final Location.Mapper locationFieldMapper = new Location.Mapper();

      @Override
      public Item map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readString($responseFields[1]);
        final String childId = reader.readString($responseFields[2]);
        // The cast assumes that the value the reader returns for CustomType.AWSDATETIME is a
        // String. Any other class would make this line throw ClassCastException.
        final String createdAt = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        final boolean isComplete = reader.readBoolean($responseFields[4]);
        final String levelId = reader.readString($responseFields[5]);
        final String updatedAt = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[6]);
        // Reads lessons as a list of objects and maps each element with lessonFieldMapper.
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
        // Reads the optional location. Its table entry is marked optional, and the Item
        // constructor accepts null for it.
        final Location location = reader.readObject($responseFields[8], new ResponseReader.ObjectReader<Location>() {
          @Override
          public Location read(ResponseReader reader) {
            return locationFieldMapper.map(reader);
          }
        });
        // The argument order follows the constructor's parameters, which list the nine values in
        // the same order as $responseFields.
        return new Item(__typename, id, childId, createdAt, isComplete, levelId, updatedAt, lessons, location);
      }
    }
  }

  public static class Location {
    /**
     * Nine entries. Only __typename is required; the other eight are marked optional, so any of
     * them can be null after mapping.
     */
    public static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("analyticsAbbv", "analyticsAbbv", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forDouble("centerIdx", "centerIdx", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("clusterId", "clusterId", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("lastModified", "lastModified", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("nearbyLessonIds", "nearbyLessonIds", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("pathwayId", "pathwayId", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forDouble("pathwayProgress", "pathwayProgress", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("stageIdx", "stageIdx", null, true, Collections.<ResponseField.Condition>emptyList())};

    @Nonnull
    public final String __typename;

    @Nullable
    public final String analyticsAbbv;

    /**
     * A boxed Double so that an absent value stays null. pathwayProgress is handled the same way.
     */
    @Nullable
    public final Double centerIdx;

    @Nullable
    public final String clusterId;

    @Nullable
    public final String lastModified;

    /**
     * Read one string element at a time. The whole list may be null.
     */
    @Nullable
    public final List<String> nearbyLessonIds;

    @Nullable
    public final String pathwayId;

    @Nullable
    public final Double pathwayProgress;

    @Nullable
    public final String stageIdx;

    public volatile String $toString;

    public volatile int $hashCode;

    public volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked. The other eight values, including the list, are stored as given.
     */
    public Location(@Nonnull String __typename, @Nullable String analyticsAbbv, @Nullable Double centerIdx,
        @Nullable String clusterId, @Nullable String lastModified, @Nullable List<String> nearbyLessonIds,
        @Nullable String pathwayId, @Nullable Double pathwayProgress, @Nullable String stageIdx) {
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

    /**
     * Indicates the current location's pathway
     */
    public @Nullable String pathwayId() {
      return this.pathwayId;
    }

    /**
     * Indicates the location's real number progress within the current pathway
     */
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
          // The boxed value is passed as it is, null included.
          writer.writeDouble($responseFields[2], centerIdx);
          writer.writeString($responseFields[3], clusterId);
          writer.writeString($responseFields[4], lastModified);
          // Each element of nearbyLessonIds is written as a plain string.
          writer.writeList($responseFields[5], nearbyLessonIds, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeString(value);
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
        // Each optional field uses the null-aware pattern. Double.equals compares bit patterns, so
        // NaN equals NaN while 0.0 does not equal -0.0.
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
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (analyticsAbbv == null) ? 0 : analyticsAbbv.hashCode();
        h *= 1000003;
        // Double.hashCode is derived from the bit pattern as well, which keeps it consistent with
        // the equals above.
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

    /**
     * Has no nested mapper fields, because Location holds only scalars and a list of strings.
     */
    public static final class Mapper implements ResponseFieldMapper<Location> {
      @Override
      public Location map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String analyticsAbbv = reader.readString($responseFields[1]);
        final Double centerIdx = reader.readDouble($responseFields[2]);
        final String clusterId = reader.readString($responseFields[3]);
        final String lastModified = reader.readString($responseFields[4]);
        // Reads each element of nearbyLessonIds as a string.
        final List<String> nearbyLessonIds = reader.readList($responseFields[5], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        final String pathwayId = reader.readString($responseFields[6]);
        final Double pathwayProgress = reader.readDouble($responseFields[7]);
        final String stageIdx = reader.readString($responseFields[8]);
        // The argument order matches the constructor, which follows the $responseFields order.
        return new Location(__typename, analyticsAbbv, centerIdx, clusterId, lastModified, nearbyLessonIds, pathwayId, pathwayProgress, stageIdx);
      }
    }
  }

  public static class Lesson {
    /**
     * Three entries; isComplete and lessonUUID are marked optional.
     */
    public static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forBoolean("isComplete", "isComplete", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("lessonUUID", "lessonUUID", null, true, Collections.<ResponseField.Condition>emptyList())};

    @Nonnull
    public final String __typename;

    /**
     * A boxed Boolean so that an absent value stays null, unlike the primitive Item.isComplete.
     */
    @Nullable
    public final Boolean isComplete;

    @Nullable
    public final String lessonUUID;

    public volatile String $toString;

    public volatile int $hashCode;

    public volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is required and checked.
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
        h ^= this.__typename.hashCode();
        h *= 1000003;
        // A null isComplete adds 0, Boolean.TRUE adds 1231 and Boolean.FALSE adds 1237.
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
        // Kept boxed, so an absent value is stored as null rather than false.
        final Boolean isComplete = reader.readBoolean($responseFields[1]);
        final String lessonUUID = reader.readString($responseFields[2]);
        return new Lesson(__typename, isComplete, lessonUUID);
      }
    }
  }

  /**
   * Pagination data for the returned page of daily plays
   */
  public static class Meta {
    /**
     * Five entries, all required. The four counts are read with readInt.
     */
    public static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("totalItems", "totalItems", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("itemsPerPage", "itemsPerPage", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("currentPage", "currentPage", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("totalPages", "totalPages", null, false, Collections.<ResponseField.Condition>emptyList())};

    @Nonnull
    public final String __typename;

    /**
     * A primitive int; the Mapper unboxes each value it reads, so these count fields are never
     * null.
     */
    public final int totalItems;

    public final int itemsPerPage;

    public final int currentPage;

    public final int totalPages;

    public volatile String $toString;

    public volatile int $hashCode;

    public volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked. The counts are stored without range checks, so no relation such
     * as currentPage <= totalPages is enforced.
     */
    public Meta(@Nonnull String __typename, int totalItems, int itemsPerPage, int currentPage, int totalPages) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.totalItems = totalItems;
      this.itemsPerPage = itemsPerPage;
      this.currentPage = currentPage;
      this.totalPages = totalPages;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    /**
     * The total number of daily plays that meet the filters
     */
    public int totalItems() {
      return this.totalItems;
    }

    /**
     * The number of daily plays per page, as set by the size
     argument of the pagination arguments
     */
    public int itemsPerPage() {
      return this.itemsPerPage;
    }

    public int currentPage() {
      return this.currentPage;
    }

    public int totalPages() {
      return this.totalPages;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Each count is written as an int under its response name, in table order.
          writer.writeInt($responseFields[1], totalItems);
          writer.writeInt($responseFields[2], itemsPerPage);
          writer.writeInt($responseFields[3], currentPage);
          writer.writeInt($responseFields[4], totalPages);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Meta{"
          + "__typename=" + __typename + ", "
          + "totalItems=" + totalItems + ", "
          + "itemsPerPage=" + itemsPerPage + ", "
          + "currentPage=" + currentPage + ", "
          + "totalPages=" + totalPages
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Meta) {
        Meta that = (Meta) o;
        return this.__typename.equals(that.__typename)
         && this.totalItems == that.totalItems
         && this.itemsPerPage == that.itemsPerPage
         && this.currentPage == that.currentPage
         && this.totalPages == that.totalPages;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        // An int is its own hash, so each count is XORed in directly after the multiply.
        h ^= this.totalItems;
        h *= 1000003;
        h ^= this.itemsPerPage;
        h *= 1000003;
        h ^= this.currentPage;
        h *= 1000003;
        h ^= this.totalPages;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Meta> {
      @Override
      public Meta map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Unboxed on assignment, so a null returned for any required count would throw
        // NullPointerException at this point.
        final int totalItems = reader.readInt($responseFields[1]);
        final int itemsPerPage = reader.readInt($responseFields[2]);
        final int currentPage = reader.readInt($responseFields[3]);
        final int totalPages = reader.readInt($responseFields[4]);
        return new Meta(__typename, totalItems, itemsPerPage, currentPage, totalPages);
      }
    }
  }

  /**
   * Holds the query's single input. It exposes that input both as a map of request variables and
   * through a marshaller that writes it as an input field.
   */
  public static final class Variables extends Operation.Variables {
    @Nonnull
    public final String childId;

    /**
     * Transient, so it is left out of Java serialization. LinkedHashMap keeps the entries in
     * insertion order.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<String, Object>();

    /**
     * Fills the map immediately, so valueMap() and marshaller() both report the same single entry.
     */
    public Variables(@Nonnull String childId) {
      this.childId = childId;
      valueMap.put("childId", childId);
    }

    public @Nonnull String childId() {
      return childId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view rather than a copy, so callers cannot add or remove variables
      // through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The key "childId" has to match the $childId variable in OPERATION_DEFINITION and the
          // variableName in Data.$responseFields.
          writer.writeString("childId", childId);
        }
      };
    }
  }
}
