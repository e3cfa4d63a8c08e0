/*
 * Defines one fixed GraphQL read that fetches the list of children, each with an optional
 * configuration object and a paged block of manuscript status records, and maps the response into
 * immutable value objects. The Apollo client takes the text from queryDocument(), sends no
 * variables, and hands the response to the mapper from responseFieldMapper(). Data.Mapper then
 * descends through ListChildren, Item, WalledGardenConfig, ManuscriptStatus, Item1 and Meta, each
 * reading fields in the order of its own $responseFields table. Each marshaller walks the same
 * tables in the same order to write the objects back out. Every value class caches its toString
 * and hashCode after first use.
 */
package com.ixrovel.userservices.core.gateway;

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

import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Data serves as both the raw and the wrapped result type, which is why wrapData can hand its
 * argument straight back; the third type argument is the plain Variables type because this query
 * declares none.
 */
public final class GetChildrenQuery implements Query<GetChildrenQuery.Data, GetChildrenQuery.Data, Operation.Variables> {
  /**
   * Holds the same text as QUERY_DOCUMENT character for character; __typename is requested on
   * every object level so each value class can carry and compare the concrete type name the server
   * reports.
   */
  public static final String OPERATION_DEFINITION = "query GetChildren {\n"
      + "  listChildren {\n"
      + "    __typename\n"
      + "    items {\n"
      + "      __typename\n"
      + "      id\n"
      + "      birthdate\n"
      + "      name\n"
      + "      interestsUUIDs\n"
      + "      parseId\n"
      + "      walledGardenConfig {\n"
      + "        __typename\n"
      + "        id\n"
      + "        avatarUUID\n"
      + "        avatarId\n"
      + "        parseId\n"
      + "        createdAt\n"
      + "        updatedAt\n"
      + "        currentPathwayLocation\n"
      + "        literacyPathwayLocation\n"
      + "        webPathwayProgress\n"
      + "      }\n"
      + "      manuscriptStatus(pagination: {size: 1000, page: 1}) {\n"
      + "        __typename\n"
      + "        items {\n"
      + "          __typename\n"
      + "          childId\n"
      + "          completionDate\n"
      + "          completions\n"
      + "          createdAt\n"
      + "          furthestPage\n"
      + "          furthestPageProgressValue\n"
      + "          id\n"
      + "          lastCompletionDate\n"
      + "          lessonUUID\n"
      + "          manuscriptId\n"
      + "          parseId\n"
      + "          pathwayCompletions\n"
      + "          startDate\n"
      + "          updatedAt\n"
      + "          visits\n"
      + "        }\n"
      + "        meta {\n"
      + "          __typename\n"
      + "          currentPage\n"
      + "          itemCount\n"
      + "          itemsPerPage\n"
      + "          totalItems\n"
      + "          totalPages\n"
      + "        }\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}";

  /**
   * Returned by queryDocument() and sent as the request text. The pagination for manuscriptStatus
   * is written into the text as size 1000, page 1, so callers cannot choose another page or page
   * size through this class.
   */
  public static final String QUERY_DOCUMENT = "query GetChildren {\n"
      + "  listChildren {\n"
      + "    __typename\n"
      + "    items {\n"
      + "      __typename\n"
      + "      id\n"
      + "      birthdate\n"
      + "      name\n"
      + "      interestsUUIDs\n"
      + "      parseId\n"
      + "      walledGardenConfig {\n"
      + "        __typename\n"
      + "        id\n"
      + "        avatarUUID\n"
      + "        avatarId\n"
      + "        parseId\n"
      + "        createdAt\n"
      + "        updatedAt\n"
      + "        currentPathwayLocation\n"
      + "        literacyPathwayLocation\n"
      + "        webPathwayProgress\n"
      + "      }\n"
      + "      manuscriptStatus(pagination: {size: 1000, page: 1}) {\n"
      + "        __typename\n"
      + "        items {\n"
      + "          __typename\n"
      + "          childId\n"
      + "          completionDate\n"
      + "          completions\n"
      + "          createdAt\n"
      + "          furthestPage\n"
      + "          furthestPageProgressValue\n"
      + "          id\n"
      + "          lastCompletionDate\n"
      + "          lessonUUID\n"
      + "          manuscriptId\n"
      + "          parseId\n"
      + "          pathwayCompletions\n"
      + "          startDate\n"
      + "          updatedAt\n"
      + "          visits\n"
      + "        }\n"
      + "        meta {\n"
      + "          __typename\n"
      + "          currentPage\n"
      + "          itemCount\n"
      + "          itemsPerPage\n"
      + "          totalItems\n"
      + "          totalPages\n"
      + "        }\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}";

  /**
   * Anonymous OperationName whose name() matches the name after the query keyword in the document
   * text; name() returns this same object.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetChildren";
    }
  };

  /**
   * Operation.EMPTY_VARIABLES, because the document declares no variables; variables() returns
   * this same object for every instance.
   */
  public final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  /**
   * Returns a fixed identifier string that does not depend on the instance or on any input; it is
   * the same for every GetChildrenQuery.
   */
  @Override
  public String operationId() {
    return "e49ed47276ae025382e9dfac0a31d9956da6fc07bb4a4772151ff92ae01a95a0";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Identity mapping: the parsed Data is already the type callers receive, so no wrapping step is
   * needed and null passes through unchanged.
   */
  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  /**
   * Each call builds a new Data.Mapper, and that mapper builds its own chain of nested mappers in
   * its field initialisers, so no mapper state is shared between calls.
   */
  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Returns a fresh Builder; the query has no arguments, so the builder holds nothing and build()
   * just constructs a new instance.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Every built query is interchangeable: its only instance field is the shared empty variables
     * object, and everything else comes from static constants.
     */
    public GetChildrenQuery build() {
      return new GetChildrenQuery();
    }
  }

  /**
   * Root of the response tree: holds the single required listChildren object and is what the
   * mapper from responseFieldMapper() produces.
   */
  public static class Data implements Operation.Data {
    /**
     * One-entry table describing listChildren as an object field with no arguments; the fourth
     * argument false marks it required, matching the null check in the constructor. Index 0 is
     * shared by the mapper and the marshaller.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("listChildren", "listChildren", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @Nonnull
    public final ListChildren listChildren;

    /**
     * Cache for toString(), filled on first call; volatile so another thread sees the finished
     * string rather than a stale null.
     */
    public volatile String $toString;

    /**
     * Cached hash value; only meaningful once $hashCodeMemoized is true.
     */
    public volatile int $hashCode;

    /**
     * Set after $hashCode is stored, so a thread that reads true here also sees the stored value
     * through the volatile write order.
     */
    public volatile boolean $hashCodeMemoized;

    /**
     * Utils.checkNotNull rejects a null listChildren with the message shown, so a Data never
     * exists without its list wrapper.
     */
    public Data(@Nonnull ListChildren listChildren) {
      this.listChildren = Utils.checkNotNull(listChildren, "listChildren == null");
    }

    @Nonnull
    public ListChildren listChildren() {
      return this.listChildren;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      // Returns a new marshaller per call; it writes listChildren under $responseFields[0] and
      // delegates the nested fields to ListChildren's marshaller, the reverse of Data.Mapper.
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], listChildren.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // Built lazily; two threads may both build it at once, which only repeats work because the
      // fields it reads are final.
      if ($toString == null) {
        $toString = "Data{"
          + "listChildren=" + listChildren
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // instanceof accepts any Data, and equality rests only on listChildren, so two responses
      // with equal child lists compare equal.
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.listChildren.equals(that.listChildren);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The scheme used by every hashCode here: h starts at 1, is multiplied by 1000003 and XORed
      // with each field hash in turn. If listChildren.hashCode() were 0, h would end as 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= listChildren.hashCode();
        // Stores the value before raising the flag; the reverse order could let another thread see
        // the flag and read a zero hash.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads a Data from a ResponseReader; holds one ListChildren.Mapper created with this Mapper
     * and reused for every map call.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      public final ListChildren.Mapper listChildrenFieldMapper = new ListChildren.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject hands the nested reader to the anonymous ObjectReader, which delegates to
        // listChildrenFieldMapper; if the reader yields null here, the constructor's null check on
        // the next statement throws.
        final ListChildren listChildren = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<ListChildren>() {
          @Override
          public ListChildren read(ResponseReader reader) {
            return listChildrenFieldMapper.map(reader);
          }
        });
        return new Data(listChildren);
      }
    }
  }

  /**
   * Wrapper returned by listChildren: the server's type name plus the list of children, both
   * required.
   */
  public static class ListChildren {
    /**
     * Index 0 is __typename and index 1 is items; the mapper reads and the marshaller writes by
     * these indices, so inserting a field means updating both.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("items", "items", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @Nonnull
    public final String __typename;

    @Nonnull
    public final List<Item> items;

    public volatile String $toString;

    public volatile int $hashCode;

    public volatile boolean $hashCodeMemoized;

    /**
     * Both arguments must be non-null; an empty items list is accepted. The list is stored as
     * passed in, and toString and hashCode cache their first result, so changing the list
     * afterward leaves those caches describing the old contents.
     */
    public ListChildren(@Nonnull String __typename, @Nonnull List<Item> items) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.items = Utils.checkNotNull(items, "items == null");
    }

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    @Nonnull
    public List<Item> items() {
      return this.items;
    }

    /**
     * Writes __typename then items, the same order Mapper reads them.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // writeList calls the ListWriter once per element; each element is cast back to Item and
          // written as an object through Item's marshaller.
          writer.writeList($responseFields[1], items, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((Item) value).marshaller());
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // Prints the list through List.toString, which calls each Item's own cached toString.
      if ($toString == null) {
        $toString = "ListChildren{"
          + "__typename=" + __typename + ", "
          + "items=" + items
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ListChildren) {
        ListChildren that = (ListChildren) o;
        // List equality compares Items pairwise in order, so the same children in another order
        // are unequal.
        return this.__typename.equals(that.__typename)
         && this.items.equals(that.items);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With two fields, h = ((1 * 1000003) ^ t) * 1000003 ^ i for field hashes t and i; if t were
      // 0, the second multiply is 1000003 * 1000003, which wraps in int arithmetic to -721379959
      // before i is XORed in.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= items.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Maps the listChildren object; its single Item.Mapper is reused for every element of the
     * list.
     */
    public static final class Mapper implements ResponseFieldMapper<ListChildren> {
      public final Item.Mapper itemFieldMapper = new Item.Mapper();

      @Override
      public ListChildren map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readList invokes the ListReader for each array element in order; each element is read as
        // a nested object and mapped by itemFieldMapper.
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
        // Construction runs the null checks, so a null __typename or items from the reader throws
        // here.
        return new ListChildren(__typename, items);
      }
    }
  }

  /**
   * One child: required id and type name, several optional scalar fields, an optional
   * walledGardenConfig, and the required manuscriptStatus page.
   */
  public static class Item {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("birthdate", "birthdate", null, true, CustomType.AWSDATE, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("interestsUUIDs", "interestsUUIDs", null, true, CustomType.AWSJSON, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("parseId", "parseId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("walledGardenConfig", "walledGardenConfig", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("manuscriptStatus", "manuscriptStatus", new UnmodifiableMapBuilder<String, Object>(1)
        .put("pagination", new UnmodifiableMapBuilder<String, Object>(2)
          .put("size", "1000.0")
          .put("page", "1.0")
        .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    @Nonnull
    public final String __typename;

    @Nonnull
    public final String id;

    /**
     * Read as a custom scalar and held as the String the reader returns; no date parsing happens
     * in this class.
     */
    @Nullable
    public final String birthdate;

    @Nullable
    public final String name;

    /**
     * Custom scalar kept as the String the reader returns; callers interpret its contents
     * themselves.
     */
    @Nullable
    public final String interestsUUIDs;

    @Nullable
    public final String parseId;

    @Nullable
    public final WalledGardenConfig walledGardenConfig;

    /**
     * Required even though it holds a paged list; an Item with no status object cannot be built.
     */
    @Nonnull
    public final ManuscriptStatus manuscriptStatus;

    public volatile String $toString;

    public volatile int $hashCode;

    public volatile boolean $hashCodeMemoized;

    /**
     * Only __typename, id and manuscriptStatus are null-checked; the five other reference fields
     * accept null and are stored as passed.
     */
    public Item(@Nonnull String __typename, @Nonnull String id, @Nullable String birthdate,
        @Nullable String name, @Nullable String interestsUUIDs, @Nullable String parseId,
        @Nullable WalledGardenConfig walledGardenConfig, @Nonnull ManuscriptStatus manuscriptStatus) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.birthdate = birthdate;
      this.name = name;
      this.interestsUUIDs = interestsUUIDs;
      this.parseId = parseId;
      this.walledGardenConfig = walledGardenConfig;
      this.manuscriptStatus = Utils.checkNotNull(manuscriptStatus, "manuscriptStatus == null");
    }

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    @Nonnull
    public String id() {
      return this.id;
    }

    @Nullable
    public String birthdate() {
      return this.birthdate;
    }

    @Nullable
    public String name() {
      return this.name;
    }

    @Nullable
    public String interestsUUIDs() {
      return this.interestsUUIDs;
    }

    @Nullable
    public String parseId() {
      return this.parseId;
    }

    @Nullable
    public WalledGardenConfig walledGardenConfig() {
      return this.walledGardenConfig;
    }

    @Nonnull
    public ManuscriptStatus manuscriptStatus() {
      return this.manuscriptStatus;
    }

    /**
     * Returns a new marshaller per call that writes all eight fields in $responseFields order,
     * recursing into the two nested objects.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], id);
          // The cast holds because index 2 was built with forCustomType; moving entries in
          // $responseFields without updating these indices would fail the cast at runtime.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], birthdate);
          writer.writeString($responseFields[3], name);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[4], interestsUUIDs);
          writer.writeString($responseFields[5], parseId);
          // A null walledGardenConfig writes a null object instead of calling marshaller() on
          // null.
          writer.writeObject($responseFields[6], walledGardenConfig != null ? walledGardenConfig.marshaller() : null);
          writer.writeObject($responseFields[7], manuscriptStatus.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // Nested objects print through their own cached toString, so printing one Item prints its
      // whole manuscript status page.
      if ($toString == null) {
        $toString = "Item{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "birthdate=" + birthdate + ", "
          + "name=" + name + ", "
          + "interestsUUIDs=" + interestsUUIDs + ", "
          + "parseId=" + parseId + ", "
          + "walledGardenConfig=" + walledGardenConfig + ", "
          + "manuscriptStatus=" + manuscriptStatus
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
        // Nullable fields use the null-safe pattern: two nulls are equal and a null against a
        // value is unequal; required fields call equals directly since the constructor ruled out
        // null.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && ((this.birthdate == null) ? (that.birthdate == null) : this.birthdate.equals(that.birthdate))
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.interestsUUIDs == null) ? (that.interestsUUIDs == null) : this.interestsUUIDs.equals(that.interestsUUIDs))
         && ((this.parseId == null) ? (that.parseId == null) : this.parseId.equals(that.parseId))
         && ((this.walledGardenConfig == null) ? (that.walledGardenConfig == null) : this.walledGardenConfig.equals(that.walledGardenConfig))
         && this.manuscriptStatus.equals(that.manuscriptStatus);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Nullable fields feed 0 into the XOR when null, so a null field and a field whose hash is 0
      // make the same contribution.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= (birthdate == null) ? 0 : birthdate.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (interestsUUIDs == null) ? 0 : interestsUUIDs.hashCode();
        h *= 1000003;
        h ^= (parseId == null) ? 0 : parseId.hashCode();
        h *= 1000003;
        h ^= (walledGardenConfig == null) ? 0 : walledGardenConfig.hashCode();
        h *= 1000003;
        h ^= manuscriptStatus.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one mapper for each nested object, created once per Item.Mapper and reused for every
     * child in the list.
     */
    public static final class Mapper implements ResponseFieldMapper<Item> {
      public final WalledGardenConfig.Mapper walledGardenConfigFieldMapper = new WalledGardenConfig.Mapper();

      public final ManuscriptStatus.Mapper manuscriptStatusFieldMapper = new ManuscriptStatus.Mapper();

      @Override
      public Item map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readString($responseFields[1]);
        // readCustomType returns Object; the cast to String holds only while the adapter for this
        // custom type yields a String, and any other result throws ClassCastException here.
        final String birthdate = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        final String name = reader.readString($responseFields[3]);
        final String interestsUUIDs = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[4]);
        final String parseId = reader.readString($responseFields[5]);
        // Optional object: whatever the reader returns, null included, goes straight to the
        // constructor, which accepts null for this field.
        final WalledGardenConfig walledGardenConfig = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<WalledGardenConfig>() {
          @Override
          public WalledGardenConfig read(ResponseReader reader) {
            return walledGardenConfigFieldMapper.map(reader);
          }
        });
        // Same delegation as walledGardenConfig, but the constructor rejects null here, so a
        // response without manuscriptStatus fails when the Item is built.
        final ManuscriptStatus manuscriptStatus = reader.readObject($responseFields[7], new ResponseReader.ObjectReader<ManuscriptStatus>() {
          @Override
          public ManuscriptStatus read(ResponseReader reader) {
            return manuscriptStatusFieldMapper.map(reader);
          }
        });
        // Argument order must match the constructor's parameter order; several are Strings, so a
        // swap would still compile and misplace values.
        return new Item(__typename, id, birthdate, name, interestsUUIDs, parseId, walledGardenConfig, manuscriptStatus);
      }
    }
  }

  /**
   * Per-child configuration object: required id, type name and the two timestamps, the rest
   * optional.
   */
  public static class WalledGardenConfig {
    /**
     * Ten entries; indices 5 to 9 are custom scalar fields, which the mapper and marshaller cast
     * to CustomTypeField by those exact positions.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("avatarUUID", "avatarUUID", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("avatarId", "avatarId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("parseId", "parseId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("createdAt", "createdAt", null, false, CustomType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("updatedAt", "updatedAt", null, false, CustomType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("currentPathwayLocation", "currentPathwayLocation", null, true, CustomType.AWSJSON, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("literacyPathwayLocation", "literacyPathwayLocation", null, true, CustomType.AWSJSON, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("webPathwayProgress", "webPathwayProgress", null, true, CustomType.AWSJSON, Collections.<ResponseField.Condition>emptyList())
    };

    @Nonnull
    public final String __typename;

    @Nonnull
    public final String id;

    @Nullable
    public final String avatarUUID;

    /**
     * Boxed Integer so that an absent value can be null; readInt supplies it without unboxing.
     */
    @Nullable
    public final Integer avatarId;

    @Deprecated
    @Nullable
    public final String parseId;

    /**
     * Required custom scalar kept as the String from the reader; no time parsing is done in this
     * class.
     */
    @Nonnull
    public final String createdAt;

    @Nonnull
    public final String updatedAt;

    @Nullable
    public final String currentPathwayLocation;

    @Nullable
    public final String literacyPathwayLocation;

    @Nullable
    public final String webPathwayProgress;

    public volatile String $toString;

    public volatile int $hashCode;

    public volatile boolean $hashCodeMemoized;

    /**
     * Null-checks __typename, id, createdAt and updatedAt; the remaining six fields accept null.
     */
    public WalledGardenConfig(@Nonnull String __typename, @Nonnull String id,
        @Nullable String avatarUUID, @Nullable Integer avatarId, @Deprecated @Nullable String parseId,
        @Nonnull String createdAt, @Nonnull String updatedAt,
        @Nullable String currentPathwayLocation, @Nullable String literacyPathwayLocation,
        @Nullable String webPathwayProgress) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.avatarUUID = avatarUUID;
      this.avatarId = avatarId;
      this.parseId = parseId;
      this.createdAt = Utils.checkNotNull(createdAt, "createdAt == null");
      this.updatedAt = Utils.checkNotNull(updatedAt, "updatedAt == null");
      this.currentPathwayLocation = currentPathwayLocation;
      this.literacyPathwayLocation = literacyPathwayLocation;
      this.webPathwayProgress = webPathwayProgress;
    }

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    @Nonnull
    public String id() {
      return this.id;
    }

    @Nullable
    public String avatarUUID() {
      return this.avatarUUID;
    }

    @Nullable
    public Integer avatarId() {
      return this.avatarId;
    }

    @Deprecated
    @Nullable
    public String parseId() {
      return this.parseId;
    }

    @Nonnull
    public String createdAt() {
      return this.createdAt;
    }

    @Nonnull
    public String updatedAt() {
      return this.updatedAt;
    }

    @Nullable
    public String currentPathwayLocation() {
      return this.currentPathwayLocation;
    }

    @Nullable
    public String literacyPathwayLocation() {
      return this.literacyPathwayLocation;
    }

    @Nullable
    public String webPathwayProgress() {
      return this.webPathwayProgress;
    }

    /**
     * Writes all ten fields in table order; null optional values are passed to the writer as null.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], id);
          writer.writeString($responseFields[2], avatarUUID);
          // writeInt takes the boxed avatarId, so a null is handed to the writer rather than being
          // unboxed.
          writer.writeInt($responseFields[3], avatarId);
          writer.writeString($responseFields[4], parseId);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[5], createdAt);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[6], updatedAt);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[7], currentPathwayLocation);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[8], literacyPathwayLocation);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[9], webPathwayProgress);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "WalledGardenConfig{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "avatarUUID=" + avatarUUID + ", "
          + "avatarId=" + avatarId + ", "
          + "parseId=" + parseId + ", "
          + "createdAt=" + createdAt + ", "
          + "updatedAt=" + updatedAt + ", "
          + "currentPathwayLocation=" + currentPathwayLocation + ", "
          + "literacyPathwayLocation=" + literacyPathwayLocation + ", "
          + "webPathwayProgress=" + webPathwayProgress
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof WalledGardenConfig) {
        WalledGardenConfig that = (WalledGardenConfig) o;
        // Integer.equals compares values, so two separately boxed avatarId values of 1000 compare
        // equal even where == on them could be false.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && ((this.avatarUUID == null) ? (that.avatarUUID == null) : this.avatarUUID.equals(that.avatarUUID))
         && ((this.avatarId == null) ? (that.avatarId == null) : this.avatarId.equals(that.avatarId))
         && ((this.parseId == null) ? (that.parseId == null) : this.parseId.equals(that.parseId))
         && this.createdAt.equals(that.createdAt)
         && this.updatedAt.equals(that.updatedAt)
         && ((this.currentPathwayLocation == null) ? (that.currentPathwayLocation == null) : this.currentPathwayLocation.equals(that.currentPathwayLocation))
         && ((this.literacyPathwayLocation == null) ? (that.literacyPathwayLocation == null) : this.literacyPathwayLocation.equals(that.literacyPathwayLocation))
         && ((this.webPathwayProgress == null) ? (that.webPathwayProgress == null) : this.webPathwayProgress.equals(that.webPathwayProgress));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Ten multiply-and-XOR rounds, one per field in declaration order; reordering the rounds
      // changes every hash value but not equality.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= (avatarUUID == null) ? 0 : avatarUUID.hashCode();
        h *= 1000003;
        h ^= (avatarId == null) ? 0 : avatarId.hashCode();
        h *= 1000003;
        h ^= (parseId == null) ? 0 : parseId.hashCode();
        h *= 1000003;
        h ^= createdAt.hashCode();
        h *= 1000003;
        h ^= updatedAt.hashCode();
        h *= 1000003;
        h ^= (currentPathwayLocation == null) ? 0 : currentPathwayLocation.hashCode();
        h *= 1000003;
        h ^= (literacyPathwayLocation == null) ? 0 : literacyPathwayLocation.hashCode();
        h *= 1000003;
        h ^= (webPathwayProgress == null) ? 0 : webPathwayProgress.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds no child mappers because this object has no nested objects; each map call reads ten
     * scalars in table order.
     */
    public static final class Mapper implements ResponseFieldMapper<WalledGardenConfig> {
      @Override
      public WalledGardenConfig map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readString($responseFields[1]);
        final String avatarUUID = reader.readString($responseFields[2]);
        // readInt returns a boxed Integer here, kept boxed so a missing avatarId stays null.
        final Integer avatarId = reader.readInt($responseFields[3]);
        final String parseId = reader.readString($responseFields[4]);
        // Cast to String as for the other custom scalars; a null from the reader for this required
        // field makes the constructor throw.
        final String createdAt = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[5]);
        final String updatedAt = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[6]);
        final String currentPathwayLocation = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[7]);
        final String literacyPathwayLocation = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[8]);
        final String webPathwayProgress = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[9]);
        return new WalledGardenConfig(__typename, id, avatarUUID, avatarId, parseId, createdAt, updatedAt, currentPathwayLocation, literacyPathwayLocation, webPathwayProgress);
      }
    }
  }

  /**
   * One page of status records for a child, with the page's meta block; all three members are
   * required.
   */
  public static class ManuscriptStatus {
    /**
     * items at index 1 is a list of Item1 objects and meta at index 2 is a single object; the
     * mapper and marshaller handle those two indices differently.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("items", "items", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("meta", "meta", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @Nonnull
    public final String __typename;

    /**
     * May be empty; the list is stored as passed in, so changes after construction are not
     * reflected in the cached toString or hashCode.
     */
    @Nonnull
    public final List<Item1> items;

    /**
     * Paging numbers the server reports for this page; nothing in this class checks them against
     * items.size().
     */
    @Nonnull
    public final Meta meta;

    public volatile String $toString;

    public volatile int $hashCode;

    public volatile boolean $hashCodeMemoized;

    public ManuscriptStatus(@Nonnull String __typename, @Nonnull List<Item1> items,
        @Nonnull Meta meta) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.items = Utils.checkNotNull(items, "items == null");
      this.meta = Utils.checkNotNull(meta, "meta == null");
    }

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    @Nonnull
    public List<Item1> items() {
      return this.items;
    }

    @Nonnull
    public Meta meta() {
      return this.meta;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Each element is cast back to Item1 before its marshaller is called, so the list must
          // hold only Item1 instances.
          writer.writeList($responseFields[1], items, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((Item1) value).marshaller());
            }
          });
          // meta is written after items, the same order the mapper reads them.
          writer.writeObject($responseFields[2], meta.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ManuscriptStatus{"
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
      if (o instanceof ManuscriptStatus) {
        ManuscriptStatus that = (ManuscriptStatus) o;
        // items are compared pairwise in order, then meta field by field through Meta.equals.
        return this.__typename.equals(that.__typename)
         && this.items.equals(that.items)
         && this.meta.equals(that.meta);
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
        h ^= items.hashCode();
        h *= 1000003;
        h ^= meta.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Keeps one Item1.Mapper and one Meta.Mapper, reused across every element and every call on
     * this mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<ManuscriptStatus> {
      public final Item1.Mapper item1FieldMapper = new Item1.Mapper();

      public final Meta.Mapper metaFieldMapper = new Meta.Mapper();

      @Override
      public ManuscriptStatus map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Each array element is read as an object and mapped by item1FieldMapper; the resulting
        // list keeps the server's element order.
        final List<Item1> items = reader.readList($responseFields[1], new ResponseReader.ListReader<Item1>() {
          @Override
          public Item1 read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Item1>() {
              @Override
              public Item1 read(ResponseReader reader) {
                return item1FieldMapper.map(reader);
              }
            });
          }
        });
        // Delegates to metaFieldMapper; a null meta is rejected by the constructor on the next
        // statement.
        final Meta meta = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Meta>() {
          @Override
          public Meta read(ResponseReader reader) {
            return metaFieldMapper.map(reader);
          }
        });
        return new ManuscriptStatus(__typename, items, meta);
      }
    }
  }

  /**
   * One manuscript status record: required ids, type name, creation, start and update values and
   * the visit count; the remaining counters and dates are optional.
   */
  public static class Item1 {
    /**
     * Sixteen entries in the order the mapper reads and the marshaller writes; indices 2, 4, 8, 13
     * and 14 are custom scalars and are cast to CustomTypeField by those positions.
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

    @Nonnull
    public final String __typename;

    @Nonnull
    public final String childId;

    @Nullable
    public final String completionDate;

    @Nullable
    public final Integer completions;

    @Nonnull
    public final String createdAt;

    @Nullable
    public final Integer furthestPage;

    /**
     * Boxed Double so it can be null; equality uses Double.equals, so two NaN values compare equal
     * while 0.0 and -0.0 differ.
     */
    @Nullable
    public final Double furthestPageProgressValue;

    @Nonnull
    public final String id;

    @Nullable
    public final String lastCompletionDate;

    @Nullable
    public final String lessonUUID;

    @Nullable
    public final Integer manuscriptId;

    @Nullable
    public final String parseId;

    @Nullable
    public final Integer pathwayCompletions;

    @Nonnull
    public final String startDate;

    @Nonnull
    public final String updatedAt;

    /**
     * Primitive int, unlike the boxed optional counters, because the table marks visits required;
     * there is no null state to hold.
     */
    public final int visits;

    public volatile String $toString;

    public volatile int $hashCode;

    public volatile boolean $hashCodeMemoized;

    /**
     * Null-checks the six required reference arguments; visits, being primitive, needs no check,
     * and the nine optional fields accept null.
     */
    public Item1(@Nonnull String __typename, @Nonnull String childId,
        @Nullable String completionDate, @Nullable Integer completions, @Nonnull String createdAt,
        @Nullable Integer furthestPage, @Nullable Double furthestPageProgressValue, @Nonnull String id,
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

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    @Nonnull
    public String childId() {
      return this.childId;
    }

    @Nullable
    public String completionDate() {
      return this.completionDate;
    }

    @Nullable
    public Integer completions() {
      return this.completions;
    }

    @Nonnull
    public String createdAt() {
      return this.createdAt;
    }

    @Nullable
    public Integer furthestPage() {
      return this.furthestPage;
    }

    @Nullable
    public Double furthestPageProgressValue() {
      return this.furthestPageProgressValue;
    }

    @Nonnull
    public String id() {
      return this.id;
    }

    @Nullable
    public String lastCompletionDate() {
      return this.lastCompletionDate;
    }

    @Nullable
    public String lessonUUID() {
      return this.lessonUUID;
    }

    @Nullable
    public Integer manuscriptId() {
      return this.manuscriptId;
    }

    @Nullable
    public String parseId() {
      return this.parseId;
    }

    @Nullable
    public Integer pathwayCompletions() {
      return this.pathwayCompletions;
    }

    @Nonnull
    public String startDate() {
      return this.startDate;
    }

    @Nonnull
    public String updatedAt() {
      return this.updatedAt;
    }

    public int visits() {
      return this.visits;
    }

    /**
     * Writes the sixteen fields in table order; optional boxed values are passed on as they are,
     * null included.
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
          // writeDouble receives the boxed value, so a null progress value is passed on as null.
          writer.writeDouble($responseFields[6], furthestPageProgressValue);
          writer.writeString($responseFields[7], id);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[8], lastCompletionDate);
          writer.writeString($responseFields[9], lessonUUID);
          writer.writeInt($responseFields[10], manuscriptId);
          writer.writeString($responseFields[11], parseId);
          writer.writeInt($responseFields[12], pathwayCompletions);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[13], startDate);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[14], updatedAt);
          // visits is autoboxed to Integer for writeInt.
          writer.writeInt($responseFields[15], visits);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Item1{"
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
      if (o instanceof Item1) {
        Item1 that = (Item1) o;
        // Required references use direct equals, visits compares with == as a primitive, and the
        // nine optional fields use the null-safe pattern.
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
      // Sixteen multiply-and-XOR rounds in declaration order.
      if (!$hashCodeMemoized) {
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
        // visits is XORed in as its raw int value, so visits 5 flips the two bits of value 1 and 4
        // in the product from the previous round.
        h ^= visits;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds no child mappers because this record has no nested objects; each map call reads all
     * sixteen fields in table order and builds one Item1.
     */
    public static final class Mapper implements ResponseFieldMapper<Item1> {
      @Override
      public Item1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String childId = reader.readString($responseFields[1]);
        final String completionDate = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        final Integer completions = reader.readInt($responseFields[3]);
        final String createdAt = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[4]);
        final Integer furthestPage = reader.readInt($responseFields[5]);
        // readDouble yields a boxed Double, kept boxed so an absent value stays null.
        final Double furthestPageProgressValue = reader.readDouble($responseFields[6]);
        final String id = reader.readString($responseFields[7]);
        final String lastCompletionDate = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[8]);
        final String lessonUUID = reader.readString($responseFields[9]);
        final Integer manuscriptId = reader.readInt($responseFields[10]);
        final String parseId = reader.readString($responseFields[11]);
        final Integer pathwayCompletions = reader.readInt($responseFields[12]);
        final String startDate = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[13]);
        final String updatedAt = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[14]);
        // readInt returns an Integer that is unboxed into int here, so a null visits value from
        // the reader throws NullPointerException on this line rather than in the constructor.
        final int visits = reader.readInt($responseFields[15]);
        // Sixteen positional arguments with runs of same-typed Strings and Integers; keep the
        // order aligned with the constructor, since a swap still compiles.
        return new Item1(__typename, childId, completionDate, completions, createdAt, furthestPage, furthestPageProgressValue, id, lastCompletionDate, lessonUUID, manuscriptId, parseId, pathwayCompletions, startDate, updatedAt, visits);
      }
    }
  }

  /**
   * Paging block for one ManuscriptStatus page; every numeric member is a required primitive int.
   */
  public static class Meta {
    /**
     * Five required int fields after __typename; the mapper unboxes each one and the marshaller
     * boxes each one.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("currentPage", "currentPage", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("itemCount", "itemCount", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("itemsPerPage", "itemsPerPage", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("totalItems", "totalItems", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("totalPages", "totalPages", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @Nonnull
    public final String __typename;

    /**
     * Page number the server reports; the document text asks for page 1.
     */
    public final int currentPage;

    public final int itemCount;

    public final int itemsPerPage;

    public final int totalItems;

    public final int totalPages;

    public volatile String $toString;

    public volatile int $hashCode;

    public volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is null-checked; the five counts are primitives and accept any int,
     * including negatives, with no cross-check such as totalPages against totalItems.
     */
    public Meta(@Nonnull String __typename, int currentPage, int itemCount, int itemsPerPage,
        int totalItems, int totalPages) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.currentPage = currentPage;
      this.itemCount = itemCount;
      this.itemsPerPage = itemsPerPage;
      this.totalItems = totalItems;
      this.totalPages = totalPages;
    }

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    public int currentPage() {
      return this.currentPage;
    }

    public int itemCount() {
      return this.itemCount;
    }

    public int itemsPerPage() {
      return this.itemsPerPage;
    }

    public int totalItems() {
      return this.totalItems;
    }

    public int totalPages() {
      return this.totalPages;
    }

    /**
     * Writes the six fields in table order; each int is boxed for writeInt.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], currentPage);
          writer.writeInt($responseFields[2], itemCount);
          writer.writeInt($responseFields[3], itemsPerPage);
          writer.writeInt($responseFields[4], totalItems);
          writer.writeInt($responseFields[5], totalPages);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Meta{"
          + "__typename=" + __typename + ", "
          + "currentPage=" + currentPage + ", "
          + "itemCount=" + itemCount + ", "
          + "itemsPerPage=" + itemsPerPage + ", "
          + "totalItems=" + totalItems + ", "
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
        // All five counts compare with == as primitives; only __typename needs equals.
        return this.__typename.equals(that.__typename)
         && this.currentPage == that.currentPage
         && this.itemCount == that.itemCount
         && this.itemsPerPage == that.itemsPerPage
         && this.totalItems == that.totalItems
         && this.totalPages == that.totalPages;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // For totalPages 1 the last step is h ^= 1, which flips only the lowest bit of the value
      // built from the earlier fields.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= currentPage;
        h *= 1000003;
        h ^= itemCount;
        h *= 1000003;
        h ^= itemsPerPage;
        h *= 1000003;
        h ^= totalItems;
        h *= 1000003;
        h ^= totalPages;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the type name and five counts in table order and builds one Meta; it holds no child
     * mappers.
     */
    public static final class Mapper implements ResponseFieldMapper<Meta> {
      @Override
      public Meta map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Each readInt result is unboxed to int, so a null count from the reader throws
        // NullPointerException here before the constructor runs.
        final int currentPage = reader.readInt($responseFields[1]);
        final int itemCount = reader.readInt($responseFields[2]);
        final int itemsPerPage = reader.readInt($responseFields[3]);
        final int totalItems = reader.readInt($responseFields[4]);
        final int totalPages = reader.readInt($responseFields[5]);
        return new Meta(__typename, currentPage, itemCount, itemsPerPage, totalItems, totalPages);
      }
    }
  }
}
