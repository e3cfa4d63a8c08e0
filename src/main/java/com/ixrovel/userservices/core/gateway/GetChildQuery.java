/*
 * Defines one GraphQL read, GetChild, for the Apollo client API: the operation text, its single
 * String variable id, and a tree of immutable value classes that the response is read into and can
 * be written back out from. A caller builds a GetChildQuery, directly or through Builder, and the
 * runtime sends queryDocument() with variables(). It then calls responseFieldMapper(), whose
 * Data.Mapper reads the response from the top down: GetChild, then its optional WalledGardenConfig
 * and its required ManuscriptStatus, whose own Mapper reads a list of Item and one Meta. Each
 * value class pairs a static $responseFields array with a Mapper that reads by array index and a
 * marshaller() that writes by the same index, so the arrays, readers, writers and operation text
 * must change together. Every value object caches its hashCode and toString in volatile fields the
 * first time they are asked for.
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
 * The query object itself holds only the variables; everything else it reports is a constant
 * shared by all instances. The type parameters make Data both the raw and the wrapped result,
 * which is why wrapData can hand its argument straight back.
 */
public final class GetChildQuery implements Query<GetChildQuery.Data, GetChildQuery.Data, GetChildQuery.Variables> {
  /**
   * Operation text sent as is, with $id bound from Variables. Every field selected here, including
   * each __typename, has an entry in one of the $responseFields arrays below, and each selection
   * set has one value class. A field added here without a matching array entry, reader and writer
   * is never read. manuscriptStatus always asks for page 1 with size 1000, and no variable exists
   * to request any other page.
   */
  public static final String OPERATION_DEFINITION = "query GetChild($id: String!) {\n"
      + "  getChild(id: $id) {\n"
      + "    __typename\n"
      + "    id\n"
      + "    birthdate\n"
      + "    name\n"
      + "    interestsUUIDs\n"
      + "    parseId\n"
      + "    walledGardenConfig {\n"
      + "      __typename\n"
      + "      id\n"
      + "      avatarUUID\n"
      + "      avatarId\n"
      + "      parseId\n"
      + "      createdAt\n"
      + "      updatedAt\n"
      + "      currentPathwayLocation\n"
      + "      literacyPathwayLocation\n"
      + "      webPathwayProgress\n"
      + "    }\n"
      + "    manuscriptStatus(pagination: {size: 1000, page: 1}) {\n"
      + "      __typename\n"
      + "      items {\n"
      + "        __typename\n"
      + "        childId\n"
      + "        completionDate\n"
      + "        completions\n"
      + "        createdAt\n"
      + "        furthestPage\n"
      + "        furthestPageProgressValue\n"
      + "        id\n"
      + "        lastCompletionDate\n"
      + "        lessonUUID\n"
      + "        manuscriptId\n"
      + "        parseId\n"
      + "        pathwayCompletions\n"
      + "        startDate\n"
      + "        updatedAt\n"
      + "        visits\n"
      + "      }\n"
      + "      meta {\n"
      + "        __typename\n"
      + "        currentPage\n"
      + "        itemCount\n"
      + "        itemsPerPage\n"
      + "        totalItems\n"
      + "        totalPages\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}";

  /**
   * Same string as OPERATION_DEFINITION, because this operation uses no fragments to append;
   * queryDocument() returns it.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * A single shared name object whose name() gives "GetChild", the same name written after the
   * query keyword in the operation text.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetChild";
    }
  };

  /**
   * Set once in the constructor and never replaced, so the id given at construction is the id
   * every send uses.
   */
  @Nonnull
  public final GetChildQuery.Variables variables;

  /**
   * The null check runs before Variables is built, because the Variables constructor stores
   * whatever id it is given; this check is what keeps a null id out of valueMap and out of the
   * marshaller.
   */
  public GetChildQuery(@Nonnull String id) {
    Utils.checkNotNull(id, "id == null");
    variables = new GetChildQuery.Variables(id);
  }

  /**
   * Returns a fresh Builder whose id starts as null; build() must come after id(...) or it throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public ResponseFieldMapper<GetChildQuery.Data> responseFieldMapper() {
    return new GetChildQuery.Data.Mapper();
  }

  @Override
  public GetChildQuery.Variables variables() {
    return variables;
  }

  @Override
  public String operationId() {
    return "121f5167583c654b193311c52d4958477d198e4965dd944bd64c5c9475043647";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Data wrapData(Data data) {
    return data;
  }

  /**
   * Root of the parsed response: it holds the one getChild object, which is required, so a
   * response without it cannot become a Data.
   */
  public static class Data implements Operation.Data {
    /**
     * One entry: the getChild field, not nullable, whose id argument is recorded as a reference to
     * the operation variable named id rather than as a literal value.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("getChild", "getChild", new UnmodifiableMapBuilder<String, Object>(1)
        .put("id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "id")
        .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    @Nonnull
    public final GetChild getChild;

    /**
     * Holds the first toString result; null means not yet built. Because every field is final,
     * building the string again would give the same text.
     */
    public volatile String $toString;

    /**
     * Cached hash, valid only once $hashCodeMemoized is true.
     */
    public volatile int $hashCode;

    /**
     * Kept apart from $hashCode so that a hash that really is 0 is still cached, instead of being
     * treated as not yet computed.
     */
    public volatile boolean $hashCodeMemoized;

    /**
     * Rejects a null getChild, so getChild() never returns null after construction.
     */
    public Data(@Nonnull GetChild getChild) {
      this.getChild = Utils.checkNotNull(getChild, "getChild == null");
    }

    @Nonnull
    public GetChild getChild() {
      return this.getChild;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], getChild.marshaller());
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetChildQuery.Data) {
        GetChildQuery.Data that = (GetChildQuery.Data) o;
        return this.getChild.equals(that.getChild);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= getChild.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "getChild=" + getChild
          + "}";
      }
      return $toString;
    }

    /**
     * Holds one GetChild.Mapper that is reused for every map call on this instance.
     */
    public static final class Mapper implements ResponseFieldMapper<GetChildQuery.Data> {
      public final GetChild.Mapper getChildFieldMapper = new GetChild.Mapper();

      @Override
      public GetChildQuery.Data map(ResponseReader reader) {
        final GetChild getChild = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetChild>() {
          @Override
          public GetChild read(ResponseReader reader) {
            return getChildFieldMapper.map(reader);
          }
        });
        return new GetChildQuery.Data(getChild);
      }
    }
  }

  /**
   * Value class for the getChild selection set: eight fields, of which __typename, id and
   * manuscriptStatus are required and the rest may be null.
   */
  public static class GetChild {
    /**
     * Index order is the contract shared with the marshaller and the Mapper: 0 __typename, 1 id, 2
     * birthdate, 3 name, 4 interestsUUIDs, 5 parseId, 6 walledGardenConfig, 7 manuscriptStatus.
     * The fourth argument is the nullable flag. Entries 2 and 4 are built with forCustomType,
     * which is what makes the CustomTypeField casts below succeed. Entry 7 records the fixed
     * pagination arguments as the strings "1000.0" and "1.0".
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
      , ResponseField.forString("id", "id", null, false, Collections.<ResponseField.Condition>emptyList())
      , ResponseField.forCustomType("birthdate", "birthdate", null, true, CustomType.AWSDATE, Collections.<ResponseField.Condition>emptyList())
      , ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList())
      , ResponseField.forCustomType("interestsUUIDs", "interestsUUIDs", null, true, CustomType.AWSJSON, Collections.<ResponseField.Condition>emptyList())
      , ResponseField.forString("parseId", "parseId", null, true, Collections.<ResponseField.Condition>emptyList())
      , ResponseField.forObject("walledGardenConfig", "walledGardenConfig", null, true, Collections.<ResponseField.Condition>emptyList())
      , ResponseField.forObject("manuscriptStatus", "manuscriptStatus", new UnmodifiableMapBuilder<String, Object>(1)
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
     * Read through the CustomType.AWSDATE scalar and held as a String; no parsing into a date type
     * is done here.
     */
    @Nullable
    public final String birthdate;

    @Nullable
    public final String name;

    /**
     * Read through the CustomType.AWSJSON scalar and held as an unparsed String, not as a list or
     * map.
     */
    @Nullable
    public final String interestsUUIDs;

    @Nullable
    public final String parseId;

    /**
     * Optional: the constructor accepts null here, and the marshaller writes a null object when it
     * is absent.
     */
    @Nullable
    public final WalledGardenConfig walledGardenConfig;

    /**
     * Required and checked in the constructor, so callers can read items and meta without a null
     * test on this object.
     */
    @Nonnull
    public final ManuscriptStatus manuscriptStatus;

    public volatile String $toString;

    public volatile int $hashCode;

    public volatile boolean $hashCodeMemoized;

    /**
     * Only __typename, id and manuscriptStatus are null-checked; the other five are stored as
     * given, null included.
     */
    public GetChild(@Nonnull String __typename, @Nonnull String id, @Nullable String birthdate,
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

    public ResponseFieldMarshaller marshaller() {
      // Writes in the same index order the Mapper reads, so one can be checked against the other
      // line by line.
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], id);
          // The cast is valid only because entry 2 was created by forCustomType; moving a plain
          // field into that index would make this throw ClassCastException.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], birthdate);
          writer.writeString($responseFields[3], name);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[4], interestsUUIDs);
          writer.writeString($responseFields[5], parseId);
          // A missing config is written as an explicit null object rather than being skipped, so
          // the field is still present in the output.
          writer.writeObject($responseFields[6], walledGardenConfig != null ? walledGardenConfig.marshaller() : null);
          writer.writeObject($responseFields[7], manuscriptStatus.marshaller());
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetChild) {
        GetChild that = (GetChild) o;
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
      // Each field is mixed in as h = h * 1000003 XOR fieldHash, with int overflow wrapping, and a
      // null optional field adds 0. For example, if birthdate is null, that step leaves only h *
      // 1000003.
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= __typename.hashCode();
        h$ *= 1000003;
        h$ ^= id.hashCode();
        h$ *= 1000003;
        h$ ^= (birthdate == null) ? 0 : birthdate.hashCode();
        h$ *= 1000003;
        h$ ^= (name == null) ? 0 : name.hashCode();
        h$ *= 1000003;
        h$ ^= (interestsUUIDs == null) ? 0 : interestsUUIDs.hashCode();
        h$ *= 1000003;
        h$ ^= (parseId == null) ? 0 : parseId.hashCode();
        h$ *= 1000003;
        h$ ^= (walledGardenConfig == null) ? 0 : walledGardenConfig.hashCode();
        h$ *= 1000003;
        h$ ^= manuscriptStatus.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "GetChild{"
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

    /**
     * The two nested mappers are created once per GetChild.Mapper and reused for every object this
     * mapper reads.
     */
    public static final class Mapper implements ResponseFieldMapper<GetChild> {
      public final WalledGardenConfig.Mapper walledGardenConfigFieldMapper = new WalledGardenConfig.Mapper();

      public final ManuscriptStatus.Mapper manuscriptStatusFieldMapper = new ManuscriptStatus.Mapper();

      @Override
      public GetChild map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readString($responseFields[1]);
        // readCustomType is generic and its result is assigned to String here, so the scalar's
        // conversion must produce a String or the assignment fails with ClassCastException.
        final String birthdate = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        final String name = reader.readString($responseFields[3]);
        final String interestsUUIDs = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[4]);
        final String parseId = reader.readString($responseFields[5]);
        // The nested reader is passed to the reused WalledGardenConfig mapper; the result may be
        // null, which the constructor allows.
        final WalledGardenConfig walledGardenConfig = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<WalledGardenConfig>() {
          @Override
          public WalledGardenConfig read(ResponseReader reader) {
            return walledGardenConfigFieldMapper.map(reader);
          }
        });
        // manuscriptStatus is read the same way, but here a null result is rejected by the
        // constructor's check.
        final ManuscriptStatus manuscriptStatus = reader.readObject($responseFields[7], new ResponseReader.ObjectReader<ManuscriptStatus>() {
          @Override
          public ManuscriptStatus read(ResponseReader reader) {
            return manuscriptStatusFieldMapper.map(reader);
          }
        });
        return new GetChild(__typename, id, birthdate, name, interestsUUIDs, parseId, walledGardenConfig, manuscriptStatus);
      }
    }
  }

  /**
   * Value class for walledGardenConfig: __typename, id, createdAt and updatedAt are required, and
   * the other six fields may be null.
   */
  public static class WalledGardenConfig {
    /**
     * Index order used by marshaller and Mapper: 0 __typename, 1 id, 2 avatarUUID, 3 avatarId, 4
     * parseId, 5 createdAt, 6 updatedAt, 7 currentPathwayLocation, 8 literacyPathwayLocation, 9
     * webPathwayProgress. Entries 5 to 9 are custom-typed, which is what the casts in the reader
     * and writer rely on.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
      , ResponseField.forString("id", "id", null, false, Collections.<ResponseField.Condition>emptyList())
      , ResponseField.forString("avatarUUID", "avatarUUID", null, true, Collections.<ResponseField.Condition>emptyList())
      , ResponseField.forInt("avatarId", "avatarId", null, true, Collections.<ResponseField.Condition>emptyList())
      , ResponseField.forString("parseId", "parseId", null, true, Collections.<ResponseField.Condition>emptyList())
      , ResponseField.forCustomType("createdAt", "createdAt", null, false, CustomType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList())
      , ResponseField.forCustomType("updatedAt", "updatedAt", null, false, CustomType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList())
      , ResponseField.forCustomType("currentPathwayLocation", "currentPathwayLocation", null, true, CustomType.AWSJSON, Collections.<ResponseField.Condition>emptyList())
      , ResponseField.forCustomType("literacyPathwayLocation", "literacyPathwayLocation", null, true, CustomType.AWSJSON, Collections.<ResponseField.Condition>emptyList())
      , ResponseField.forCustomType("webPathwayProgress", "webPathwayProgress", null, true, CustomType.AWSJSON, Collections.<ResponseField.Condition>emptyList())
    };

    @Nonnull
    public final String __typename;

    @Nonnull
    public final String id;

    @Nullable
    public final String avatarUUID;

    /**
     * Boxed Integer so that an absent value can be held as null instead of being forced to 0.
     */
    @Nullable
    public final Integer avatarId;

    /**
     * The Deprecated mark only raises compile-time warnings for callers; the value is still read,
     * written, compared and hashed like any other field.
     */
    @Deprecated
    @Nullable
    public final String parseId;

    /**
     * Read through the CustomType.AWSDATETIME scalar, kept as a String and required by the
     * constructor.
     */
    @Nonnull
    public final String createdAt;

    @Nonnull
    public final String updatedAt;

    /**
     * This and the next two fields are CustomType.AWSJSON values kept as unparsed Strings; each
     * may be null.
     */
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
     * Null-checks only __typename, id, createdAt and updatedAt; every other argument is stored as
     * given.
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

    public ResponseFieldMarshaller marshaller() {
      // Writes the ten fields in index order; the nullable values are passed through as they are,
      // nulls included.
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], id);
          writer.writeString($responseFields[2], avatarUUID);
          // avatarId is a boxed Integer, so a null reaches the writer as null rather than as 0.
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
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof WalledGardenConfig) {
        WalledGardenConfig that = (WalledGardenConfig) o;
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
      // Same scheme as GetChild: ten rounds of multiply by 1000003 then XOR, with 0 standing in
      // for each null field. Changing the field order changes every hash value.
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= __typename.hashCode();
        h$ *= 1000003;
        h$ ^= id.hashCode();
        h$ *= 1000003;
        h$ ^= (avatarUUID == null) ? 0 : avatarUUID.hashCode();
        h$ *= 1000003;
        h$ ^= (avatarId == null) ? 0 : avatarId.hashCode();
        h$ *= 1000003;
        h$ ^= (parseId == null) ? 0 : parseId.hashCode();
        h$ *= 1000003;
        h$ ^= createdAt.hashCode();
        h$ *= 1000003;
        h$ ^= updatedAt.hashCode();
        h$ *= 1000003;
        h$ ^= (currentPathwayLocation == null) ? 0 : currentPathwayLocation.hashCode();
        h$ *= 1000003;
        h$ ^= (literacyPathwayLocation == null) ? 0 : literacyPathwayLocation.hashCode();
        h$ *= 1000003;
        h$ ^= (webPathwayProgress == null) ? 0 : webPathwayProgress.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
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

    /**
     * Has no nested objects, so it reads only scalars and custom scalars and needs no child
     * mappers.
     */
    public static final class Mapper implements ResponseFieldMapper<WalledGardenConfig> {
      @Override
      public WalledGardenConfig map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readString($responseFields[1]);
        final String avatarUUID = reader.readString($responseFields[2]);
        final Integer avatarId = reader.readInt($responseFields[3]);
        final String parseId = reader.readString($responseFields[4]);
        final String createdAt = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[5]);
        final String updatedAt = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[6]);
        final String currentPathwayLocation = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[7]);
        final String literacyPathwayLocation = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[8]);
        final String webPathwayProgress = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[9]);
        return new WalledGardenConfig(__typename, id, avatarUUID, avatarId, parseId, createdAt, updatedAt, currentPathwayLocation, literacyPathwayLocation, webPathwayProgress);
      }
    }
  }

  /**
   * Value class for the manuscriptStatus page: a list of Item plus one Meta, all three fields
   * required.
   */
  public static class ManuscriptStatus {
    /**
     * Index 0 __typename, 1 items (a list), 2 meta (an object); none may be null.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
      , ResponseField.forList("items", "items", null, false, Collections.<ResponseField.Condition>emptyList())
      , ResponseField.forObject("meta", "meta", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @Nonnull
    public final String __typename;

    /**
     * The constructor stores the list it receives without copying it, so the caller's list is the
     * one exposed by items().
     */
    @Nonnull
    public final List<Item> items;

    @Nonnull
    public final Meta meta;

    public volatile String $toString;

    public volatile int $hashCode;

    public volatile boolean $hashCodeMemoized;

    /**
     * All three arguments are null-checked; an empty items list is accepted.
     */
    public ManuscriptStatus(@Nonnull String __typename, @Nonnull List<Item> items,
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
    public List<Item> items() {
      return this.items;
    }

    @Nonnull
    public Meta meta() {
      return this.meta;
    }

    public ResponseFieldMarshaller marshaller() {
      // Writes __typename, then each list element through its own marshaller, then meta, which is
      // the same order the Mapper reads in.
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeList($responseFields[1], items, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              // Each list element is cast to Item, so a list holding any other type would fail
              // here with ClassCastException.
              listItemWriter.writeObject(((Item) value).marshaller());
            }
          });
          writer.writeObject($responseFields[2], meta.marshaller());
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ManuscriptStatus) {
        ManuscriptStatus that = (ManuscriptStatus) o;
        return this.__typename.equals(that.__typename)
         && this.items.equals(that.items)
         && this.meta.equals(that.meta);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= __typename.hashCode();
        h$ *= 1000003;
        h$ ^= items.hashCode();
        h$ *= 1000003;
        h$ ^= meta.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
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

    /**
     * The Item and Meta mappers are created once and reused for every element and page this mapper
     * reads.
     */
    public static final class Mapper implements ResponseFieldMapper<ManuscriptStatus> {
      public final Item.Mapper itemFieldMapper = new Item.Mapper();

      public final Meta.Mapper metaFieldMapper = new Meta.Mapper();

      @Override
      public ManuscriptStatus map(ResponseReader reader) {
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
        // meta is read after items; a null result is rejected by the ManuscriptStatus constructor.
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
   * Value class for one entry of items: sixteen fields, of which __typename, childId, createdAt,
   * id, startDate, updatedAt and visits are required.
   */
  public static class Item {
    /**
     * Indexes 0 to 15, in the same order as the operation text, not alphabetical; entries 2, 4, 8,
     * 13 and 14 are custom-typed (dates and date-times), and the casts at those indexes depend on
     * that.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
      , ResponseField.forString("childId", "childId", null, false, Collections.<ResponseField.Condition>emptyList())
      , ResponseField.forCustomType("completionDate", "completionDate", null, true, CustomType.AWSDATE, Collections.<ResponseField.Condition>emptyList())
      , ResponseField.forInt("completions", "completions", null, true, Collections.<ResponseField.Condition>emptyList())
      , ResponseField.forCustomType("createdAt", "createdAt", null, false, CustomType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList())
      , ResponseField.forInt("furthestPage", "furthestPage", null, true, Collections.<ResponseField.Condition>emptyList())
      , ResponseField.forDouble("furthestPageProgressValue", "furthestPageProgressValue", null, true, Collections.<ResponseField.Condition>emptyList())
      , ResponseField.forString("id", "id", null, false, Collections.<ResponseField.Condition>emptyList())
      , ResponseField.forCustomType("lastCompletionDate", "lastCompletionDate", null, true, CustomType.AWSDATE, Collections.<ResponseField.Condition>emptyList())
      , ResponseField.forString("lessonUUID", "lessonUUID", null, true, Collections.<ResponseField.Condition>emptyList())
      , ResponseField.forInt("manuscriptId", "manuscriptId", null, true, Collections.<ResponseField.Condition>emptyList())
      , ResponseField.forString("parseId", "parseId", null, true, Collections.<ResponseField.Condition>emptyList())
      , ResponseField.forInt("pathwayCompletions", "pathwayCompletions", null, true, Collections.<ResponseField.Condition>emptyList())
      , ResponseField.forCustomType("startDate", "startDate", null, false, CustomType.AWSDATE, Collections.<ResponseField.Condition>emptyList())
      , ResponseField.forCustomType("updatedAt", "updatedAt", null, false, CustomType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList())
      , ResponseField.forInt("visits", "visits", null, false, Collections.<ResponseField.Condition>emptyList())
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
     * Boxed Double so that an absent value stays null; its equals follows Double.equals, under
     * which NaN equals NaN and 0.0 differs from -0.0.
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
     * A primitive int, so the value can never be null; in the Mapper a null from readInt fails at
     * unboxing.
     */
    public final int visits;

    public volatile String $toString;

    public volatile int $hashCode;

    public volatile boolean $hashCodeMemoized;

    /**
     * The six required reference fields are null-checked; visits needs no check because it is a
     * primitive.
     */
    public Item(@Nonnull String __typename, @Nonnull String childId,
        @Nullable String completionDate, @Nullable Integer completions, @Nonnull String createdAt,
        @Nullable Integer furthestPage, @Nullable Double furthestPageProgressValue,
        @Nonnull String id, @Nullable String lastCompletionDate, @Nullable String lessonUUID,
        @Nullable Integer manuscriptId, @Nullable String parseId, @Nullable Integer pathwayCompletions,
        @Nonnull String startDate, @Nonnull String updatedAt, int visits) {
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

    public ResponseFieldMarshaller marshaller() {
      // Writes all sixteen fields in index order; the boxed Integer and Double fields pass nulls
      // through, and visits is autoboxed for writeInt.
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

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Item) {
        Item that = (Item) o;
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
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= __typename.hashCode();
        h$ *= 1000003;
        h$ ^= childId.hashCode();
        h$ *= 1000003;
        h$ ^= (completionDate == null) ? 0 : completionDate.hashCode();
        h$ *= 1000003;
        h$ ^= (completions == null) ? 0 : completions.hashCode();
        h$ *= 1000003;
        h$ ^= createdAt.hashCode();
        h$ *= 1000003;
        h$ ^= (furthestPage == null) ? 0 : furthestPage.hashCode();
        h$ *= 1000003;
        h$ ^= (furthestPageProgressValue == null) ? 0 : furthestPageProgressValue.hashCode();
        h$ *= 1000003;
        h$ ^= id.hashCode();
        h$ *= 1000003;
        h$ ^= (lastCompletionDate == null) ? 0 : lastCompletionDate.hashCode();
        h$ *= 1000003;
        h$ ^= (lessonUUID == null) ? 0 : lessonUUID.hashCode();
        h$ *= 1000003;
        h$ ^= (manuscriptId == null) ? 0 : manuscriptId.hashCode();
        h$ *= 1000003;
        h$ ^= (parseId == null) ? 0 : parseId.hashCode();
        h$ *= 1000003;
        h$ ^= (pathwayCompletions == null) ? 0 : pathwayCompletions.hashCode();
        h$ *= 1000003;
        h$ ^= startDate.hashCode();
        h$ *= 1000003;
        h$ ^= updatedAt.hashCode();
        h$ *= 1000003;
        h$ ^= visits;
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Item{"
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

    /**
     * Only scalars and custom scalars, so no child mappers are needed.
     */
    public static final class Mapper implements ResponseFieldMapper<Item> {
      @Override
      public Item map(ResponseReader reader) {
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
        // readInt returns a boxed value that is unboxed into an int here, so a null for visits
        // throws NullPointerException before the constructor runs.
        final int visits = reader.readInt($responseFields[15]);
        return new Item(__typename, childId, completionDate, completions, createdAt, furthestPage, furthestPageProgressValue, id, lastCompletionDate, lessonUUID, manuscriptId, parseId, pathwayCompletions, startDate, updatedAt, visits);
      }
    }
  }

  /**
   * Value class for the paging summary: a __typename and five required int counters.
   */
  public static class Meta {
    /**
     * Index 0 __typename, then currentPage, itemCount, itemsPerPage, totalItems and totalPages at
     * 1 to 5; all are non-null.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
      , ResponseField.forInt("currentPage", "currentPage", null, false, Collections.<ResponseField.Condition>emptyList())
      , ResponseField.forInt("itemCount", "itemCount", null, false, Collections.<ResponseField.Condition>emptyList())
      , ResponseField.forInt("itemsPerPage", "itemsPerPage", null, false, Collections.<ResponseField.Condition>emptyList())
      , ResponseField.forInt("totalItems", "totalItems", null, false, Collections.<ResponseField.Condition>emptyList())
      , ResponseField.forInt("totalPages", "totalPages", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @Nonnull
    public final String __typename;

    /**
     * These counters are primitives and are stored without any range or consistency check between
     * them.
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
     * Only __typename is null-checked; negative or mutually inconsistent counts are stored as
     * given.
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

    public ResponseFieldMarshaller marshaller() {
      // Writes __typename and then the five counters in index order, each int autoboxed for
      // writeInt.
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
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Meta) {
        Meta that = (Meta) o;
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
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= __typename.hashCode();
        h$ *= 1000003;
        h$ ^= currentPage;
        h$ *= 1000003;
        h$ ^= itemCount;
        h$ *= 1000003;
        h$ ^= itemsPerPage;
        h$ *= 1000003;
        h$ ^= totalItems;
        h$ *= 1000003;
        h$ ^= totalPages;
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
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

    /**
     * Reads the six fields in index order and builds the Meta in one step.
     */
    public static final class Mapper implements ResponseFieldMapper<Meta> {
      @Override
      public Meta map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Each counter is unboxed from readInt, so a null value throws NullPointerException before
        // the constructor is reached.
        final int currentPage = reader.readInt($responseFields[1]);
        final int itemCount = reader.readInt($responseFields[2]);
        final int itemsPerPage = reader.readInt($responseFields[3]);
        final int totalItems = reader.readInt($responseFields[4]);
        final int totalPages = reader.readInt($responseFields[5]);
        return new Meta(__typename, currentPage, itemCount, itemsPerPage, totalItems, totalPages);
      }
    }
  }

  /**
   * Carries the one operation variable in two forms: valueMap() for code that reads variables as a
   * map, and marshaller() for writing them as input fields.
   */
  public static final class Variables extends Operation.Variables {
    @Nonnull
    public final String id;

    /**
     * LinkedHashMap keeps insertion order; transient keeps the map out of Java serialization.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Stores id in both the field and the map under the key id, the same name as $id in the
     * operation text; no null check is done here.
     */
    public Variables(@Nonnull String id) {
      this.id = id;
      this.valueMap.put("id", id);
    }

    @Nonnull
    public String id() {
      return id;
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("id", id);
        }
      };
    }
  }

  /**
   * Mutable helper for building a query step by step; the Nonnull mark on id is not enforced until
   * build().
   */
  public static final class Builder {
    @Nonnull
    public String id;

    public Builder() {
    }

    /**
     * Returns the same builder so calls can be chained; calling it again replaces the earlier id.
     */
    public Builder id(@Nonnull String id) {
      this.id = id;
      return this;
    }

    /**
     * Throws if id was never set, then passes it to the GetChildQuery constructor, which checks it
     * again.
     */
    public GetChildQuery build() {
      Utils.checkNotNull(id, "id == null");
      return new GetChildQuery(id);
    }
  }
}
