/*
 * Describes one GraphQL read against the listDailyPlays field, filtered by a required child id and
 * an optional date, and turns the reply into immutable nested value objects. A caller builds the
 * query through the constructor or the Builder, and both reject a null child id and wrap the
 * inputs in Variables. The value map and marshaller of Variables supply the filter values that
 * Data's field arguments refer to. Parsing runs top down: Data.Mapper hands off to
 * ListDailyPlays.Mapper, which reads every Item (each with an optional Lesson list and Location)
 * and one Meta paging block. Each value class pairs a $responseFields array with a mapper and a
 * marshaller that walk it in the same index order, and caches its hash and string on first use.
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

public final class ListDailyPlaysForDateQuery implements Query<ListDailyPlaysForDateQuery.Data, ListDailyPlaysForDateQuery.Data, ListDailyPlaysForDateQuery.Variables> {
  /**
   * The selection set text sent to the server. Each nested block here must stay in step with the
   * $responseFields array of the matching class below (Data, ListDailyPlays, Item, Lesson,
   * Location, Meta), since the mappers read only the fields those arrays name. Both variables are
   * declared here and referenced in the filters argument: $childId is non-null, while $createdAt
   * may be omitted.
   */
  public static final String OPERATION_DEFINITION = "query ListDailyPlaysForDate($childId: String!, $createdAt: AWSDate) {\n"
      + "  listDailyPlays(filters: {childId: $childId, createdAt: $createdAt}) {\n"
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
   * Same text as OPERATION_DEFINITION; queryDocument() returns this alias, so the two can never
   * differ.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * One shared, stateless name object; name() hands back this same instance for every query built
   * here.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "ListDailyPlaysForDate";
    }
  };

  /**
   * Set once in the constructor and never replaced; being public and final, it can be read
   * directly as well as through variables().
   */
  public final ListDailyPlaysForDateQuery.Variables variables;

  /**
   * Only childId is checked; createdAt may be null, and Variables then still records a createdAt
   * entry holding null.
   */
  public ListDailyPlaysForDateQuery(@Nonnull String childId, @Nullable String createdAt) {
    Utils.checkNotNull(childId, "childId == null");
    variables = new ListDailyPlaysForDateQuery.Variables(childId, createdAt);
  }

  @Override
  public String operationId() {
    // A fixed identifier, the same for every instance whatever the variables are; nothing in this
    // class derives it at run time.
    return "8e5cd4eba05238a34e97e2f6b77b73d2dd8f06f07ac48a8125aece0b83bd5697";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ListDailyPlaysForDateQuery.Data wrapData(ListDailyPlaysForDateQuery.Data data) {
    return data;
  }

  @Override
  public ListDailyPlaysForDateQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<ListDailyPlaysForDateQuery.Data> responseFieldMapper() {
    // A fresh mapper per call; each mapper creates its child mappers as instance fields, so no
    // mapper state is shared between calls.
    return new ListDailyPlaysForDateQuery.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Alternative to the constructor for callers that set inputs one at a time; childId must be set
   * before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Its fields are public and mutable, so values can also be assigned directly, and nothing is
   * checked until build().
   */
  public static final class Builder {
    public @Nonnull String childId;

    public @Nullable String createdAt;

    public Builder() {
    }

    /**
     * Returns this so calls can chain; a null is accepted here and only rejected by build().
     */
    public Builder childId(@Nonnull String childId) {
      this.childId = childId;
      return this;
    }

    public Builder createdAt(@Nullable String createdAt) {
      this.createdAt = createdAt;
      return this;
    }

    /**
     * Checks childId before construction, so a missing id fails here with "childId == null"; the
     * constructor repeats the same check for direct callers. A createdAt that was never set stays
     * null and is passed through.
     */
    public ListDailyPlaysForDateQuery build() {
      Utils.checkNotNull(childId, "childId == null");
      return new ListDailyPlaysForDateQuery(childId, createdAt);
    }
  }

  /**
   * Immutable holder for the two inputs, exposed three ways: as fields and accessors, as a
   * name-to-value map, and through a marshaller that writes them out.
   */
  public static final class Variables extends Operation.Variables {
    public final @Nonnull String childId;

    public final @Nullable String createdAt;

    /**
     * Ordered map, so entries appear as childId then createdAt, the order the constructor puts
     * them in; transient tells Java serialization to skip this field.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(@Nonnull String childId, @Nullable String createdAt) {
      this.childId = childId;
      this.createdAt = createdAt;
      // Both keys are always present, and createdAt is stored even when null, so valueMap() has
      // two entries in every case, e.g. {childId=c1, createdAt=null} when no date is given.
      this.valueMap.put("childId", childId);
      this.valueMap.put("createdAt", createdAt);
    }

    public @Nonnull String childId() {
      return childId;
    }

    public @Nullable String createdAt() {
      return createdAt;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view over the map; callers cannot add or remove entries, and since only the
      // constructor fills the map, the view never changes.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes both inputs as plain strings, in the same order as the value map; createdAt
          // goes out as whatever the field holds, null included.
          writer.writeString("childId", childId);
          writer.writeString("createdAt", createdAt);
        }
      };
    }
  }

  /**
   * Top of the parsed result, holding the single non-null listDailyPlays object and nothing else.
   */
  public static class Data implements Operation.Data {
    /**
     * One entry for the listDailyPlays field. Its arguments map nests a filters map whose childId
     * and createdAt entries are variable references ({kind=Variable, variableName=...}) rather
     * than literal values, so they are taken from the query's Variables. The false argument marks
     * the field as not optional.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("listDailyPlays", "listDailyPlays", new UnmodifiableMapBuilder<String, Object>(1)
        .put("filters", new UnmodifiableMapBuilder<String, Object>(2)
          .put("childId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "childId")
          .build())
          .put("createdAt", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "createdAt")
          .build())
        .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    @Nonnull
    public final ListDailyPlaysForDateQuery.ListDailyPlays listDailyPlays;

    /**
     * Cached result of toString(), null until the first call; volatile so a string built by one
     * thread is visible to others, and threads racing on the first call build equal strings.
     */
    @Nullable
    public volatile String $toString;

    /**
     * Cached hash; meaningful only once $hashCodeMemoized is true.
     */
    public volatile int $hashCode;

    /**
     * Set after $hashCode is stored. Because both fields are volatile, a thread that reads true
     * here also sees the stored hash, so the order of those two writes in hashCode() must be kept.
     */
    public volatile boolean $hashCodeMemoized;

    public Data(@Nonnull ListDailyPlaysForDateQuery.ListDailyPlays listDailyPlays) {
      // Rejects a null with NullPointerException("listDailyPlays == null"); the mapper passes its
      // read value straight in, so a null read also ends here.
      this.listDailyPlays = Utils.checkNotNull(listDailyPlays, "listDailyPlays == null");
    }

    public @Nonnull ListDailyPlaysForDateQuery.ListDailyPlays listDailyPlays() {
      return this.listDailyPlays;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the one field back with the same ResponseField the mapper reads with, and
          // delegates the nested object to its own marshaller.
          writer.writeObject($responseFields[0], listDailyPlays.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and reused; the nested objects' toString() runs only that once.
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
      // Equality rests only on listDailyPlays and ignores the cached fields, so a Data whose hash
      // or string is already cached still equals a fresh copy.
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.listDailyPlays.equals(that.listDailyPlays);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With a single field the hash is 1000003 ^ listDailyPlays.hashCode(); it is computed once
      // and then served from $hashCode.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= listDailyPlays.hashCode();
        $hashCode = h;
        // The flag is set last, so no thread sees it true before $hashCode holds the value.
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Its only state is its child mapper, so one instance can map many responses.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      public final ListDailyPlays.Mapper listDailyPlaysFieldMapper = new ListDailyPlays.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Reads the listDailyPlays object by its ResponseField and lets the child mapper build it
        // from the nested reader.
        final ListDailyPlays listDailyPlays = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<ListDailyPlays>() {
          @Override
          public ListDailyPlays read(ResponseReader reader) {
            return listDailyPlaysFieldMapper.map(reader);
          }
        });
        return new Data(listDailyPlays);
      }
    }
  }

  /**
   * Wrapper for the listDailyPlays result, holding the type name, the list of items found and the
   * paging details in meta.
   */
  public static class ListDailyPlays {
    /**
     * The index order here (0 __typename, 1 items, 2 meta) is the order the mapper and marshaller
     * use below; all three are marked not optional.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("items", "items", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("meta", "meta", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @Nonnull
    public final String __typename;

    @Nonnull
    public final List<Item> items;

    @Nonnull
    public final Meta meta;

    @Nullable
    public volatile String $toString;

    public volatile int $hashCode;

    public volatile boolean $hashCodeMemoized;

    /**
     * Every argument is required, and a null for any of them throws NullPointerException naming
     * that field. The items list is stored as passed, without a copy.
     */
    public ListDailyPlays(@Nonnull String __typename, @Nonnull List<Item> items,
        @Nonnull Meta meta) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.items = Utils.checkNotNull(items, "items == null");
      this.meta = Utils.checkNotNull(meta, "meta == null");
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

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
          // Each list element is cast to Item and written with its own marshaller, so the list
          // must hold only Item objects.
          writer.writeList($responseFields[1], items, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((Item) value).marshaller());
            }
          });
          // The constructor check guarantees meta is non-null, so its marshaller is called without
          // the null guard that Item uses for location.
          writer.writeObject($responseFields[2], meta.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // Cached on the first call; since items is kept without a copy, the string reflects that
      // list as it was then, and later changes to it do not show.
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
        // Compares field by field; the lists compare element by element through Item.equals, so
        // item order matters.
        return this.__typename.equals(that.__typename)
         && this.items.equals(that.items)
         && this.meta.equals(that.meta);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same scheme as Data over three fields: h starts at 1, is multiplied by 1000003, then xored
      // with each field's hash in turn. Int multiplication wraps; for example, if h were 1000003
      // after the first xor, the next product 1000006000009 would wrap to -721379959 before the
      // items hash is xored in.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= items.hashCode();
        h *= 1000003;
        h ^= meta.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one Item mapper and one Meta mapper, reused for every element and for meta on each
     * call.
     */
    public static final class Mapper implements ResponseFieldMapper<ListDailyPlays> {
      public final Item.Mapper itemFieldMapper = new Item.Mapper();

      public final Meta.Mapper metaFieldMapper = new Meta.Mapper();

      @Override
      public ListDailyPlays map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // For each element of the items array, the list reader hands over a per-item reader that
        // itemFieldMapper turns into an Item; elements come back in response order.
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

        final Meta meta = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Meta>() {
          @Override
          public Meta read(ResponseReader reader) {
            return metaFieldMapper.map(reader);
          }
        });
        // A null among the three read values makes the constructor throw, so a reply missing
        // __typename, items or meta fails here rather than yielding a partial object.
        return new ListDailyPlays(__typename, items, meta);
      }
    }
  }

  /**
   * One daily play record: identifiers, two timestamps, a completion flag, and optional lessons
   * and location.
   */
  public static class Item {
    /**
     * Seven required entries come first, then two optional ones (lessons at index 7 and location
     * at 8, marked true). createdAt and updatedAt use the AWSDATETIME custom type, so they are
     * read and written through the custom-type path rather than as plain strings.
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

    @Nonnull
    public final String __typename;

    @Nonnull
    public final String id;

    @Nonnull
    public final String childId;

    @Nonnull
    public final String createdAt;

    /**
     * Primitive, so it has no null state; the mapper unboxes the value it reads.
     */
    public final boolean isComplete;

    @Nonnull
    public final String levelId;

    @Nonnull
    public final String updatedAt;

    /**
     * Nullable and stored without a copy; a null lessons never equals an empty list under equals.
     */
    @Nullable
    public final List<Lesson> lessons;

    @Nullable
    public final Location location;

    @Nullable
    public volatile String $toString;

    public volatile int $hashCode;

    public volatile boolean $hashCodeMemoized;

    /**
     * The seven required reference arguments are null-checked in parameter order, so the exception
     * names the earliest null one; lessons and location may be null.
     */
    public Item(@Nonnull String __typename, @Nonnull String id, @Nonnull String childId,
        @Nonnull String createdAt, boolean isComplete, @Nonnull String levelId,
        @Nonnull String updatedAt, @Nullable List<Lesson> lessons,
        @Nullable Location location) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.childId = Utils.checkNotNull(childId, "childId == null");
      this.createdAt = Utils.checkNotNull(createdAt, "createdAt == null");
      this.isComplete = isComplete;
      this.levelId = Utils.checkNotNull(levelId, "levelId == null");
      this.updatedAt = Utils.checkNotNull(updatedAt, "updatedAt == null");
      // No check here, since both may be null; equals and hashCode treat null as its own value.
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
          // The cast relies on index 3 having been created with forCustomType; reordering the
          // array would make it throw ClassCastException.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], createdAt);
          writer.writeBoolean($responseFields[4], isComplete);
          writer.writeString($responseFields[5], levelId);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[6], updatedAt);
          // lessons is passed as it is, null included, and each list element is cast to Lesson and
          // written by its own marshaller.
          writer.writeList($responseFields[7], lessons, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((Lesson) value).marshaller());
            }
          });
          // location is optional, so a null location writes a null marshaller instead of calling
          // location.marshaller() on null.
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
        // The optional fields use a null-aware test: two Items match there when both sides are
        // null or both are equal.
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
        // Boxing uses Boolean.hashCode(), which gives 1231 for true and 1237 for false.
        h ^= Boolean.valueOf(isComplete).hashCode();
        h *= 1000003;
        h ^= levelId.hashCode();
        h *= 1000003;
        h ^= updatedAt.hashCode();
        h *= 1000003;
        // A null optional field contributes 0, but the multiply still runs, so later fields keep
        // their positions in the mix.
        h ^= (lessons == null) ? 0 : lessons.hashCode();
        h *= 1000003;
        h ^= (location == null) ? 0 : location.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds the Lesson and Location mappers used for every item this mapper reads.
     */
    public static final class Mapper implements ResponseFieldMapper<Item> {
      public final Lesson.Mapper lessonFieldMapper = new Lesson.Mapper();

      public final Location.Mapper locationFieldMapper = new Location.Mapper();

      @Override
      public Item map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readString($responseFields[1]);
        final String childId = reader.readString($responseFields[2]);
        // readCustomType returns an Object; the cast assumes the value produced for AWSDATETIME is
        // a String and throws ClassCastException if it is not.
        final String createdAt = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        // readBoolean yields a Boolean that is unboxed into the primitive, so a null value here
        // would throw NullPointerException during unboxing.
        final boolean isComplete = reader.readBoolean($responseFields[4]);
        final String levelId = reader.readString($responseFields[5]);
        final String updatedAt = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[6]);
        // Same list pattern as items in ListDailyPlays, with each element going through
        // lessonFieldMapper; the field is optional, and a null result is stored unchanged by Item.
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

        // Optional nested object; a null result goes straight to the constructor, which accepts
        // it.
        final Location location = reader.readObject($responseFields[8], new ResponseReader.ObjectReader<Location>() {
          @Override
          public Location read(ResponseReader reader) {
            return locationFieldMapper.map(reader);
          }
        });
        // Argument order must match the constructor's parameter order; several parameters are
        // Strings, so a swap would compile but put values in the wrong fields.
        return new Item(__typename, id, childId, createdAt, isComplete, levelId, updatedAt, lessons, location);
      }
    }
  }

  /**
   * One lesson entry inside an Item: a type name plus an optional completion flag and id.
   */
  public static class Lesson {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isComplete", "isComplete", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("lessonUUID", "lessonUUID", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @Nonnull
    public final String __typename;

    /**
     * Boxed Boolean rather than boolean, so a missing value stays null instead of becoming false.
     */
    @Nullable
    public final Boolean isComplete;

    @Nullable
    public final String lessonUUID;

    @Nullable
    public volatile String $toString;

    public volatile int $hashCode;

    public volatile boolean $hashCodeMemoized;

    public Lesson(@Nonnull String __typename, @Nullable Boolean isComplete,
        @Nullable String lessonUUID) {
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
          // Passes the boxed value, so a null flag is written as null rather than false.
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
        // Both optional fields use the same null-aware test; for example, two Lessons with equal
        // type names and flags and lessonUUID null on both sides are equal.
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
        // Null contributes 0, while true and false contribute 1231 and 1237, so the three states
        // give distinct contributions.
        h ^= (isComplete == null) ? 0 : isComplete.hashCode();
        h *= 1000003;
        h ^= (lessonUUID == null) ? 0 : lessonUUID.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Needs no child mappers, since every Lesson field is a scalar.
     */
    public static final class Mapper implements ResponseFieldMapper<Lesson> {
      @Override
      public Lesson map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Kept boxed, so unlike Item's flag a null value is let through.
        final Boolean isComplete = reader.readBoolean($responseFields[1]);
        final String lessonUUID = reader.readString($responseFields[2]);
        return new Lesson(__typename, isComplete, lessonUUID);
      }
    }
  }

  /**
   * Optional location data for an Item; apart from __typename, every field may be null.
   */
  public static class Location {
    /**
     * Only index 0 is required and the rest are optional; centerIdx and pathwayProgress are read
     * as Double, nearbyLessonIds as a list of strings, and stageIdx as a string.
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

    @Nonnull
    public final String __typename;

    @Nullable
    public final String analyticsAbbv;

    /**
     * Boxed Double, so an absent value stays null; equals compares via Double.equals, under which
     * NaN equals NaN and 0.0 differs from -0.0.
     */
    @Nullable
    public final Double centerIdx;

    @Nullable
    public final String clusterId;

    @Nullable
    public final String lastModified;

    /**
     * Stored as given, without a copy; null and an empty list differ under equals, and in hashCode
     * null gives 0 while an empty list gives 1.
     */
    @Nullable
    public final List<String> nearbyLessonIds;

    @Nullable
    public final String pathwayId;

    @Nullable
    public final Double pathwayProgress;

    @Nullable
    public final String stageIdx;

    @Nullable
    public volatile String $toString;

    public volatile int $hashCode;

    public volatile boolean $hashCodeMemoized;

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
          // Writes the boxed value, so a null centerIdx passes through as null; pathwayProgress
          // below behaves the same way.
          writer.writeDouble($responseFields[2], centerIdx);
          writer.writeString($responseFields[3], clusterId);
          writer.writeString($responseFields[4], lastModified);
          // Each element is cast to String and written as a bare string item.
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
        // Each optional field uses the same null-aware comparison; the two Double fields go
        // through Double.equals rather than ==.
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
        // Double.hashCode folds the value's bits, so 0.0 contributes 0 while -0.0 does not, which
        // matches how equals tells them apart.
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
     * Like Lesson's mapper it needs no child mappers, because the string list is read inline.
     */
    public static final class Mapper implements ResponseFieldMapper<Location> {
      @Override
      public Location map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String analyticsAbbv = reader.readString($responseFields[1]);
        final Double centerIdx = reader.readDouble($responseFields[2]);
        final String clusterId = reader.readString($responseFields[3]);
        final String lastModified = reader.readString($responseFields[4]);
        // Each list element is read as a plain string; the whole list may be null because the
        // field is optional.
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
   * Paging details for the list result; all four counters are required ints.
   */
  public static class Meta {
    /**
     * The mapper and marshaller use this index order: 0 __typename, 1 totalItems, 2 itemsPerPage,
     * 3 currentPage, 4 totalPages.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("totalItems", "totalItems", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("itemsPerPage", "itemsPerPage", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("currentPage", "currentPage", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("totalPages", "totalPages", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @Nonnull
    public final String __typename;

    /**
     * Primitive int, so the counters cannot be null once built.
     */
    public final int totalItems;

    public final int itemsPerPage;

    public final int currentPage;

    public final int totalPages;

    @Nullable
    public volatile String $toString;

    public volatile int $hashCode;

    public volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is null-checked; the int counters are taken as given, with no range or
     * consistency check between them.
     */
    public Meta(@Nonnull String __typename, int totalItems, int itemsPerPage, int currentPage,
        int totalPages) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.totalItems = totalItems;
      this.itemsPerPage = itemsPerPage;
      this.currentPage = currentPage;
      this.totalPages = totalPages;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public int totalItems() {
      return this.totalItems;
    }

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
          // Writes the ints in array index order, boxed for the writer.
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
        // The counters compare with ==, since they are primitives.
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
        h ^= __typename.hashCode();
        h *= 1000003;
        // Ints are xored in directly; an Integer's hashCode is its own value, so this matches
        // hashing the boxed form. For example, a totalItems of 5 flips bits 0 and 2 of the running
        // value.
        h ^= totalItems;
        h *= 1000003;
        h ^= itemsPerPage;
        h *= 1000003;
        h ^= currentPage;
        h *= 1000003;
        h ^= totalPages;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Meta> {
      @Override
      public Meta map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readInt yields an Integer that is unboxed here, so a null would throw
        // NullPointerException during unboxing.
        final int totalItems = reader.readInt($responseFields[1]);
        final int itemsPerPage = reader.readInt($responseFields[2]);
        final int currentPage = reader.readInt($responseFields[3]);
        final int totalPages = reader.readInt($responseFields[4]);
        // Arguments follow the constructor's order; all four counters are ints, so a swap would
        // still compile.
        return new Meta(__typename, totalItems, itemsPerPage, currentPage, totalPages);
      }
    }
  }
}
