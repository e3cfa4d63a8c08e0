/*
 * Describes a GraphQL query that lists a child's daily plays and maps the JSON response into
 * immutable Java objects for the Apollo runtime. A caller supplies a child id, directly or through
 * Builder, and Variables both writes it into the request and exposes it as a name-to-value map. To
 * read a response, responseFieldMapper returns a Data.Mapper, which passes nested objects to the
 * mappers of ListDailyPlays, Item, Lesson, Location and Meta in turn. Each response type has a
 * static $responseFields table whose indices its mapper and its marshaller share. Every response
 * object caches its string form and hash code after the first call.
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
 * The three type arguments link the raw response data, the data handed to callers and the input
 * variables; wrapData passes data through unchanged, so both data types are Data.
 */
public final class ListDailyPlaysQuery
    implements Query<ListDailyPlaysQuery.Data, ListDailyPlaysQuery.Data, ListDailyPlaysQuery.Variables> {
  /**
   * Request text with one required String variable, childId, passed as a filter; every object
   * level also asks for __typename. The names selected here must stay in step with the
   * $responseFields tables below, because the mappers read only those names from the response.
   */
  public static final String OPERATION_DEFINITION =
      "query ListDailyPlays($childId: String!) {\n"
      + "  listDailyPlays(filters: {childId: $childId}) {\n"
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
   * The query has no fragments, so the document sent is just the operation definition.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * One shared name object returned by name(); its string matches the operation name declared
   * inside OPERATION_DEFINITION.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "ListDailyPlays";
    }
  };

  /**
   * Set once in the constructor and final, so variables() returns the same instance for the life
   * of the query.
   */
  public final Variables variables;

  /**
   * A null child id is rejected here, before Variables is built, so the marshaller never writes a
   * null for the non-null $childId argument.
   */
  public ListDailyPlaysQuery(@Nonnull String childId) {
    Utils.checkNotNull(childId, "childId == null");
    variables = new Variables(childId);
  }

  /**
   * Returns a fixed string that does not depend on the variables, so every instance of this query
   * reports the same identifier.
   */
  @Override
  public String operationId() {
    return "675ae997e3b9e75b33a1b94e6e20b32ec2df98c33100d155f9aa0d5ef55442a8";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Identity mapping: callers receive the parsed Data object with no conversion.
   */
  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  /**
   * Each call makes a new Data.Mapper along with its chain of nested mappers; the mappers hold no
   * per-response values, only references to their child mappers.
   */
  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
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
   * Mutable builder whose childId starts null; build() fails if it was never set. One builder can
   * be reused, and each build() creates a fresh query from the current value.
   */
  public static final class Builder {
    public @Nonnull String childId;

    public Builder childId(@Nonnull String childId) {
      this.childId = childId;
      return this;
    }

    /**
     * Checks childId before construction so a missing value fails with the same message; the
     * constructor repeats the check.
     */
    public ListDailyPlaysQuery build() {
      Utils.checkNotNull(childId, "childId == null");
      return new ListDailyPlaysQuery(childId);
    }
  }

  /**
   * Holds the query's input in two forms: the childId field, which marshaller() writes into the
   * request, and valueMap, a name-to-value view of the same input.
   */
  public static final class Variables extends Operation.Variables {
    public final @Nonnull String childId;

    /**
     * Transient, so Java serialization skips it; the constructor fills it with the single key
     * childId, and LinkedHashMap keeps keys in insertion order.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(@Nonnull String childId) {
      this.childId = childId;
      // This key must equal the variable name $childId in OPERATION_DEFINITION and the
      // variableName entry in Data.$responseFields.
      this.valueMap.put("childId", childId);
    }

    public @Nonnull String childId() {
      return childId;
    }

    /**
     * Each call returns a new marshaller that writes the same final childId string, so marshalling
     * twice yields the same output.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("childId", childId);
        }
      };
    }

    /**
     * Returns a read-only view: callers cannot add or remove entries through it, though the
     * backing map is still reachable through the public field.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * Root of the response: the query selects exactly one top-level field, listDailyPlays, and it
   * must be present.
   */
  public static class Data implements Operation.Data {
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("listDailyPlays", "listDailyPlays", new UnmodifiableMapBuilder<String, Object>(1)
        .put("filters", new UnmodifiableMapBuilder<String, Object>(1)
          .put("childId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "childId")
          .build())
        .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    public final @Nonnull ListDailyPlays listDailyPlays;

    /**
     * Cached toString() result, null until the first call; volatile so a string built on one
     * thread is seen whole by others.
     */
    public volatile String $toString;

    /**
     * Cached hash code; it cannot double as its own marker because 0 is a valid hash.
     */
    public volatile int $hashCode;

    /**
     * Tells whether $hashCode holds a computed value, which is needed because 0 alone cannot mean
     * not yet computed.
     */
    public volatile boolean $hashCodeMemoized;

    /**
     * checkNotNull returns its argument, so the check and the assignment happen in one step; a
     * null argument throws with the given message.
     */
    public Data(@Nonnull ListDailyPlays listDailyPlays) {
      this.listDailyPlays = Utils.checkNotNull(listDailyPlays, "listDailyPlays == null");
    }

    public @Nonnull ListDailyPlays listDailyPlays() {
      return this.listDailyPlays;
    }

    /**
     * Writes the object back under the same ResponseField used to read it, handing the nested
     * fields to the ListDailyPlays marshaller.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], listDailyPlays.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // Two threads racing here may both build the string; each builds the same text from final
      // fields, so whichever write lands last holds identical content.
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
      if (o instanceof Data) {
        Data that = (Data) o;
        // Equality rests only on the nested ListDailyPlays, which compares typename, items and
        // meta in turn.
        return this.listDailyPlays.equals(that.listDailyPlays);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Multiply-then-XOR scheme: h starts at 1, becomes 1000003 after the multiply, then is XORed
      // with the field's hash; if listDailyPlays hashed to 0, the result would be 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= listDailyPlays.hashCode();
        // The hash is stored before the flag is set; both are volatile, so a thread that sees the
        // flag as true also sees the stored hash.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Keeps one ListDailyPlays.Mapper for its whole life and reuses it for every response it maps.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      public final ListDailyPlays.Mapper listDailyPlaysFieldMapper = new ListDailyPlays.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject passes the anonymous reader a reader scoped to the listDailyPlays object; the
        // result then goes through the Data constructor, which rejects null.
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
   * One page of daily-play results: the play items on this page plus the paging numbers in meta.
   */
  public static class ListDailyPlays {
    /**
     * The index order here (0 __typename, 1 items, 2 meta) is the order that both the mapper and
     * the marshaller use, so reordering entries without changing those indices pairs values with
     * the wrong field. All three entries are not optional.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("items", "items", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("meta", "meta", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final @Nonnull String __typename;

    public final @Nonnull List<Item> items;

    public final @Nonnull Meta meta;

    public volatile String $toString;

    public volatile int $hashCode;

    public volatile boolean $hashCodeMemoized;

    /**
     * All three arguments are required, and a null for any of them throws, so mapping fails if the
     * response lacks one. The items list should not be changed after construction, because
     * toString and hashCode cache their first result.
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

    /**
     * Each list element is written through its own Item marshaller; the cast to Item holds because
     * items is a List<Item>.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeList($responseFields[1], items, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((Item) value).marshaller());
            }
          });
          writer.writeObject($responseFields[2], meta.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // The string embeds the items list's toString, which calls each Item's own cached toString.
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
        // List.equals compares elements pairwise in order, so the same items in a different order
        // make two pages unequal.
        return this.__typename.equals(that.__typename)
         && this.items.equals(that.items)
         && this.meta.equals(that.meta);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same multiply-then-XOR chain as Data, applied to three fields in the order they are
      // declared; the list hash itself depends on element order.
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
     * Keeps one Item.Mapper and one Meta.Mapper and uses them for every element and every page it
     * maps.
     */
    public static final class Mapper implements ResponseFieldMapper<ListDailyPlays> {
      public final Item.Mapper itemFieldMapper = new Item.Mapper();

      public final Meta.Mapper metaFieldMapper = new Meta.Mapper();

      @Override
      public ListDailyPlays map(ResponseReader reader) {
        // Fields are read in the index order of $responseFields; readList calls the list reader
        // once per element, and each element is read as an object by the shared item mapper.
        final String __typename = reader.readString($responseFields[0]);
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
        // The constructor's null checks apply here, so a response missing __typename, items or
        // meta ends mapping with an exception.
        return new ListDailyPlays(__typename, items, meta);
      }
    }
  }

  /**
   * One daily play: required identity, timestamps and completion flag, plus an optional list of
   * lessons and an optional location.
   */
  public static class Item {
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
     * Kept as the String that the custom type read yields; this class does no date parsing.
     */
    public final @Nonnull String createdAt;

    /**
     * Primitive, so the value is only true or false; unlike Lesson.isComplete, which is a nullable
     * Boolean, it cannot record a missing value.
     */
    public final boolean isComplete;

    public final @Nonnull String levelId;

    public final @Nonnull String updatedAt;

    public final @Nullable List<Lesson> lessons;

    public final @Nullable Location location;

    public volatile String $toString;

    public volatile int $hashCode;

    public volatile boolean $hashCodeMemoized;

    /**
     * Six strings are checked for null; isComplete needs no check because it is primitive, and
     * lessons and location may be null and are stored as given.
     */
    public Item(@Nonnull String __typename, @Nonnull String id, @Nonnull String childId,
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

    /**
     * ID
     */
    public @Nonnull String id() {
      return this.id;
    }

    /**
     * The child associated with this play
     */
    public @Nonnull String childId() {
      return this.childId;
    }

    /**
     * The date the play was created
     */
    public @Nonnull String createdAt() {
      return this.createdAt;
    }

    /**
     * Whether this play is complete yet
     */
    public boolean isComplete() {
      return this.isComplete;
    }

    /**
     * Level ID
     */
    public @Nonnull String levelId() {
      return this.levelId;
    }

    /**
     * The date that the item was updated
     */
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
     * Writes every field in index order, including null for absent optional fields; a null lessons
     * list is passed to writeList as it is.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], id);
          writer.writeString($responseFields[2], childId);
          // The cast to CustomTypeField holds because entry 3 was built with forCustomType; the
          // write of entry 6 below relies on the same fact.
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
          // Calling marshaller() on a null location would throw, so null is passed to writeObject
          // instead.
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
        // Nullable fields compare null-safely: two nulls count as equal, and a null never equals a
        // non-null value.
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
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the completion flag alone
        // changes the hash when all strings match.
        h ^= Boolean.valueOf(isComplete).hashCode();
        h *= 1000003;
        h ^= levelId.hashCode();
        h *= 1000003;
        h ^= updatedAt.hashCode();
        h *= 1000003;
        // A null list contributes 0, while an empty list's hash is 1, so null and empty lessons
        // hash differently, just as equals tells them apart.
        h ^= (lessons == null) ? 0 : lessons.hashCode();
        h *= 1000003;
        h ^= (location == null) ? 0 : location.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Keeps one mapper for lessons and one for locations, reused for every Item this mapper reads.
     */
    public static final class Mapper implements ResponseFieldMapper<Item> {
      public final Lesson.Mapper lessonFieldMapper = new Lesson.Mapper();

      public final Location.Mapper locationFieldMapper = new Location.Mapper();

      @Override
      public Item map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readString($responseFields[1]);
        final String childId = reader.readString($responseFields[2]);
        // readCustomType returns an Object; if the value read is not a String, this cast throws
        // ClassCastException.
        final String createdAt = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        // readBoolean's Boolean result is unboxed into the primitive, so a null value throws
        // NullPointerException here.
        final boolean isComplete = reader.readBoolean($responseFields[4]);
        final String levelId = reader.readString($responseFields[5]);
        final String updatedAt = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[6]);
        // The list result may be null for this optional field, which the Item constructor accepts;
        // otherwise each element is read as an object by the shared lesson mapper.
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
        // Optional object: the result may be null, which the Item constructor stores as given.
        final Location location = reader.readObject($responseFields[8], new ResponseReader.ObjectReader<Location>() {
          @Override
          public Location read(ResponseReader reader) {
            return locationFieldMapper.map(reader);
          }
        });
        return new Item(__typename, id, childId, createdAt, isComplete, levelId, updatedAt, lessons, location);
      }
    }
  }

  /**
   * One lesson inside a play; only __typename is required, so both the completion flag and the
   * lesson id may be missing.
   */
  public static class Lesson {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isComplete", "isComplete", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("lessonUUID", "lessonUUID", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final @Nonnull String __typename;

    /**
     * Boxed Boolean so a missing value stays null; callers must check it before unboxing.
     */
    public final @Nullable Boolean isComplete;

    public final @Nullable String lessonUUID;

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

    /**
     * Whether the lesson has been completed yet
     */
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
          // Passes the boxed value, so a null completion flag is written as it is rather than
          // unboxed.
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
        // Both nullable fields compare null-safely, so a lesson with no id equals another with no
        // id when the other fields match.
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
        // A null flag contributes 0, true 1231 and false 1237, so the three states hash
        // differently at this step.
        h ^= (isComplete == null) ? 0 : isComplete.hashCode();
        h *= 1000003;
        h ^= (lessonUUID == null) ? 0 : lessonUUID.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Lesson has no nested objects, so this mapper reads its three scalar fields directly and
     * keeps no state.
     */
    public static final class Mapper implements ResponseFieldMapper<Lesson> {
      @Override
      public Lesson map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Kept boxed, so a null from the reader passes through unchanged instead of being unboxed.
        final Boolean isComplete = reader.readBoolean($responseFields[1]);
        final String lessonUUID = reader.readString($responseFields[2]);
        return new Lesson(__typename, isComplete, lessonUUID);
      }
    }
  }

  /**
   * Position data attached to a play: only __typename is required, and every other field is
   * optional.
   */
  public static class Location {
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
     * Read as a double and kept boxed so a missing value can stay null; pathwayProgress below is
     * handled the same way.
     */
    public final @Nullable Double centerIdx;

    public final @Nullable String clusterId;

    public final @Nullable String lastModified;

    /**
     * Lesson ids held as plain strings, read element by element with no nested mapper.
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
          writer.writeDouble($responseFields[2], centerIdx);
          writer.writeString($responseFields[3], clusterId);
          writer.writeString($responseFields[4], lastModified);
          // Each element is cast to String, which holds for a List<String>, and written as a
          // scalar list entry.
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
        // Double fields compare with Double.equals, which compares bit patterns: NaN equals NaN,
        // while 0.0 and -0.0 are not equal.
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
        // Double.hashCode of 0.0 is 0, the same as a null field, so those two states hash alike at
        // this step even though equals separates them.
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
     * Location has no nested objects, so this mapper keeps no state and reads every field in index
     * order.
     */
    public static final class Mapper implements ResponseFieldMapper<Location> {
      @Override
      public Location map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String analyticsAbbv = reader.readString($responseFields[1]);
        final Double centerIdx = reader.readDouble($responseFields[2]);
        final String clusterId = reader.readString($responseFields[3]);
        final String lastModified = reader.readString($responseFields[4]);
        // Each element is read as a string by listItemReader.readString; a null result is allowed
        // because the field is optional.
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
   * Paging numbers for the result set; all five fields are required.
   */
  public static class Meta {
    /**
     * forInt entries with the false flag are not optional, matching the primitive int fields
     * below.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("totalItems", "totalItems", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("itemsPerPage", "itemsPerPage", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("currentPage", "currentPage", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("totalPages", "totalPages", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final @Nonnull String __typename;

    public final int totalItems;

    public final int itemsPerPage;

    public final int currentPage;

    public final int totalPages;

    public volatile String $toString;

    public volatile int $hashCode;

    public volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked; the four ints are stored as given with no range check, so a
     * currentPage beyond totalPages passes through unchanged.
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
        // The ints compare with ==, and __typename with String.equals.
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
        // Ints are XORed in directly instead of through a hash call; for example, totalItems = 5
        // flips the low bits of h by binary 101.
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

    /**
     * Meta has no nested objects, so this mapper keeps no state and reads its five fields in index
     * order.
     */
    public static final class Mapper implements ResponseFieldMapper<Meta> {
      @Override
      public Meta map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readInt's Integer result is unboxed into an int, so a null count throws
        // NullPointerException here; the three reads below behave the same way.
        final int totalItems = reader.readInt($responseFields[1]);
        final int itemsPerPage = reader.readInt($responseFields[2]);
        final int currentPage = reader.readInt($responseFields[3]);
        final int totalPages = reader.readInt($responseFields[4]);
        return new Meta(__typename, totalItems, itemsPerPage, currentPage, totalPages);
      }
    }
  }
}
