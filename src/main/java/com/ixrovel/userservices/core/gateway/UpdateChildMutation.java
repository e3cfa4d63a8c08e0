/*
 * Builds one GraphQL mutation that updates a child record from an UpdateChildIn argument, and
 * turns the server's reply into immutable Java objects. A caller creates the operation through the
 * constructor or the Builder, which wraps the argument in Variables; the client library serializes
 * those variables through their marshaller and sends the document text in OPERATION_DEFINITION. On
 * the reply, Data.Mapper reads the updateChild object, and each nested Mapper reads its own fields
 * in the order of its $responseFields array. The objects are built from the inside out: Item and
 * Meta first, then ManuscriptStatus and WalledGardenConfig, then UpdateChild and Data. Each result
 * type also has a marshaller that writes the same fields back by the same array indices, and each
 * has value-based equals plus memoized hashCode and toString.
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
import com.ixrovel.userservices.core.gateway.type.UpdateChildIn;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * The data type and the wrapped type are both Data, so the library gets the parsed object back
 * unchanged from wrapData. Variables carries the single required argument.
 */
public final class UpdateChildMutation implements Mutation<UpdateChildMutation.Data, UpdateChildMutation.Data, UpdateChildMutation.Variables> {
  /**
   * The selection set here must match the field descriptors and mappers below, name for name.
   * Every object selects __typename because each mapper reads it as a required first field.
   * manuscriptStatus is asked for with a literal pagination of size 1000 and page 1, so this
   * operation only ever fetches that first page. Items past it are not returned, though the Meta
   * counters in the same reply are.
   */
  public static final String OPERATION_DEFINITION = "mutation UpdateChild($args: UpdateChildIn!) {\n"
      + "  updateChild(args: $args) {\n"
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
   * An alias of the definition, returned unchanged by queryDocument().
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * A single shared instance. Its name must stay equal to the operation name written after the
   * mutation keyword in the document.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UpdateChild";
    }
  };

  /**
   * Set once in the constructor and never replaced, so variables() always returns the same
   * instance for a given operation.
   */
  public final UpdateChildMutation.Variables variables;

  /**
   * The null check runs before Variables is built, so a null argument fails with the message "args
   * == null" and no half-built operation exists.
   */
  public UpdateChildMutation(@Nonnull UpdateChildIn args) {
    Utils.checkNotNull(args, "args == null");
    variables = new UpdateChildMutation.Variables(args);
  }

  /**
   * Returns a fixed identifier for this exact document. The library can use it to refer to the
   * operation instead of sending the full text. Any change to OPERATION_DEFINITION leaves this
   * constant describing the old text.
   */
  @Override
  public String operationId() {
    return "0c6d12b073c18a3e20afb53882de3545000fd8434911b107015372dbcadd1b6f";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * The identity mapping is enough because the data type and the wrapped type are the same class.
   */
  @Override
  public UpdateChildMutation.Data wrapData(UpdateChildMutation.Data data) {
    return data;
  }

  @Override
  public UpdateChildMutation.Variables variables() {
    return variables;
  }

  /**
   * A new Mapper is created on each call. Each Mapper holds its own child mappers, and those
   * mappers keep no per-read state, so one mapper could also serve repeated reads.
   */
  @Override
  public ResponseFieldMapper<UpdateChildMutation.Data> responseFieldMapper() {
    return new UpdateChildMutation.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Returns an empty Builder. args must be set before build(), or build() throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable and not checked until build(). The same Builder can produce several operations, and
   * each one gets its own Variables wrapping whatever args held at that moment.
   */
  public static final class Builder {
    public @Nonnull UpdateChildIn args;

    /**
     * Stores the value without checking it, so a null here is only reported when build() runs.
     */
    public Builder args(@Nonnull UpdateChildIn args) {
      this.args = args;
      return this;
    }

    /**
     * Repeats the constructor's check with the same message, so a missing args fails identically
     * on either path.
     */
    public UpdateChildMutation build() {
      Utils.checkNotNull(args, "args == null");
      return new UpdateChildMutation(args);
    }
  }

  /**
   * Holds the one operation variable in two forms: the typed field for Java callers, and a
   * name-to-value map for the library.
   */
  public static final class Variables extends Operation.Variables {
    public final @Nonnull UpdateChildIn args;

    /**
     * transient keeps the map out of Java serialization. LinkedHashMap keeps insertion order, and
     * the constructor only ever puts the single key "args".
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * No null check is done here; the outer constructor and Builder.build() perform it before
     * reaching this point. Direct callers of this constructor must pass a non-null value
     * themselves.
     */
    public Variables(@Nonnull UpdateChildIn args) {
      this.args = args;
      this.valueMap.put("args", args);
    }

    public @Nonnull UpdateChildIn args() {
      return args;
    }

    /**
     * Wraps the backing map in a read-only view, so callers of this method cannot add or remove
     * variables through it.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * A fresh marshaller is made per call. It reads args only when marshal runs and writes it as a
     * nested object named "args" through UpdateChildIn's own marshaller. The key must match the
     * $args variable name in the document.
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
   * The root of the reply. It holds the single updateChild object selected by the mutation.
   */
  public static class Data implements Operation.Data {
    /**
     * One descriptor, for the root field. The nested map marks the args argument as a reference to
     * the operation variable named args rather than a literal value. The false flag makes the
     * field required.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("updateChild", "updateChild", new UnmodifiableMapBuilder<String, Object>(1)
        .put("args", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "args")
        .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Required. The constructor rejects null, so equals, hashCode and the marshaller can
     * dereference it without checks.
     */
    public final @Nonnull UpdateChild updateChild;

    /**
     * Caches toString. It stays null until the first call, and it is never stale because every
     * field it renders is final.
     */
    public volatile String $toString;

    /**
     * Caches the hash. It is only meaningful once $hashCodeMemoized is true, because 0 is itself a
     * possible hash value and cannot serve as the "not yet computed" marker.
     */
    public volatile int $hashCode;

    /**
     * Set after $hashCode is written, so a reader that sees true also sees the stored value. Both
     * fields are volatile, which gives that ordering.
     */
    public volatile boolean $hashCodeMemoized;

    /**
     * This is where a mapper's null for the required root object is rejected, with the message
     * "updateChild == null".
     */
    public Data(@Nonnull UpdateChild updateChild) {
      this.updateChild = Utils.checkNotNull(updateChild, "updateChild == null");
    }

    public @Nonnull UpdateChild updateChild() {
      return updateChild;
    }

    /**
     * Writes the single root field through the descriptor at index 0. The work is delegated to
     * UpdateChild's marshaller, which recurses into every nested object.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], updateChild.marshaller());
        }
      };
    }

    /**
     * Built on first use and then reused. Two threads calling at once may both build it, but from
     * the same final fields, so they store equal strings. The nested objects render through their
     * own cached toString.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "updateChild=" + updateChild
          + "}";
      }
      return $toString;
    }

    /**
     * Equality depends only on the nested updateChild, compared by value. Identity short-circuits
     * first, and any non-Data argument, including null, gives false.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.updateChild.equals(that.updateChild);
      }
      return false;
    }

    /**
     * Folds in the field with a multiply-then-xor step. For example, if updateChild.hashCode()
     * were 5, then h = 1 * 1000003 = 1000003, and 1000003 ^ 5 = 1000006. The flag lets later calls
     * skip the work; a race only repeats the same computation on the same inputs.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= updateChild.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * The child mapper is created once per Data.Mapper and reused for every read it serves.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      public final UpdateChild.Mapper updateChildFieldMapper = new UpdateChild.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The ObjectReader hands the nested reader positioned on the updateChild object to the
        // child mapper. If the reader yields null for this required field, the Data constructor
        // rejects it.
        final UpdateChild updateChild = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<UpdateChild>() {
          @Override
          public UpdateChild read(ResponseReader reader) {
            return updateChildFieldMapper.map(reader);
          }
        });
        return new Data(updateChild);
      }
    }
  }

  /**
   * The updated child as returned by the server. It keeps identifiers and scalar values as
   * received and nests the optional garden config and the required manuscript status.
   */
  public static class UpdateChild {
    /**
     * The index of each descriptor is the contract with the marshaller and the Mapper, which
     * address fields as $responseFields[i]. Reordering the array breaks that pairing, and entries
     * 2 and 4 are cast to CustomTypeField, so moving a plain string descriptor into those slots
     * would throw ClassCastException. The fourth argument marks a field optional when true. The
     * pagination argument map on manuscriptStatus records the literal arguments written in the
     * document.
     */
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

    public final @Nonnull String __typename;

    public final @Nonnull String id;

    /**
     * A custom date scalar, kept as the raw String the reader returns; nothing here parses it.
     */
    public final @Nullable String birthdate;

    public final @Nullable String name;

    /**
     * A custom JSON scalar held as an unparsed String. Callers who need its structure must decode
     * it themselves.
     */
    public final @Nullable String interestsUUIDs;

    public final @Nullable String parseId;

    /**
     * Null when the server returns no config. The marshaller then writes null for the field, and
     * equals treats two nulls as equal.
     */
    public final @Nullable WalledGardenConfig walledGardenConfig;

    /**
     * Required. The document always selects it, and the constructor rejects null.
     */
    public final @Nonnull ManuscriptStatus manuscriptStatus;

    public volatile String $toString;

    public volatile int $hashCode;

    public volatile boolean $hashCodeMemoized;

    /**
     * Only __typename, id and manuscriptStatus are null-checked, matching the three non-optional
     * descriptors. Every other argument may be null.
     */
    public UpdateChild(@Nonnull String __typename, @Nonnull String id, @Nullable String birthdate,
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

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nonnull String id() {
      return this.id;
    }

    public @Nullable String birthdate() {
      return this.birthdate;
    }

    public @Nullable String name() {
      return this.name;
    }

    public @Nullable String interestsUUIDs() {
      return this.interestsUUIDs;
    }

    public @Nullable String parseId() {
      return this.parseId;
    }

    public @Nullable WalledGardenConfig walledGardenConfig() {
      return this.walledGardenConfig;
    }

    public @Nonnull ManuscriptStatus manuscriptStatus() {
      return this.manuscriptStatus;
    }

    /**
     * Writes each field through the descriptor at the same index the Mapper reads from. The two
     * custom scalars go through writeCustom with the cast descriptor. The optional object is
     * written as null when absent, so no marshaller is called on a missing config.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], id);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], birthdate);
          writer.writeString($responseFields[3], name);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[4], interestsUUIDs);
          writer.writeString($responseFields[5], parseId);
          writer.writeObject($responseFields[6], walledGardenConfig != null ? walledGardenConfig.marshaller() : null);
          writer.writeObject($responseFields[7], manuscriptStatus.marshaller());
        }
      };
    }

    /**
     * Rendered once from final fields. The nested config and status contribute their own cached
     * strings, and a missing config shows as "null".
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UpdateChild{"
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
     * Compares all eight fields. Nullable ones go through the null-aware ternary, so two nulls
     * match and null never equals a value. Required ones use equals directly because the
     * constructor guarantees they are set.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UpdateChild) {
        UpdateChild that = (UpdateChild) o;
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

    /**
     * Each step multiplies by 1000003 and xors in a field hash, with int overflow wrapping
     * silently. A null field contributes 0, which keeps the result consistent with equals, where
     * two nulls compare equal.
     */
    @Override
    public int hashCode() {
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
     * Holds one mapper for each nested object type. Both are created once and reused across reads.
     */
    public static final class Mapper implements ResponseFieldMapper<UpdateChild> {
      public final WalledGardenConfig.Mapper walledGardenConfigFieldMapper = new WalledGardenConfig.Mapper();

      public final ManuscriptStatus.Mapper manuscriptStatusFieldMapper = new ManuscriptStatus.Mapper();

      /**
       * Reads the fields strictly in descriptor order, 0 to 7, and passes them to the constructor
       * positionally. A swapped argument of the same String type would compile but store values in
       * the wrong fields.
       */
      @Override
      public UpdateChild map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readString($responseFields[1]);
        final String birthdate = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        final String name = reader.readString($responseFields[3]);
        final String interestsUUIDs = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[4]);
        final String parseId = reader.readString($responseFields[5]);
        // The config is optional, so the resulting null is passed straight to the constructor.
        final WalledGardenConfig walledGardenConfig = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<WalledGardenConfig>() {
          @Override
          public WalledGardenConfig read(ResponseReader reader) {
            return walledGardenConfigFieldMapper.map(reader);
          }
        });
        // Required. A null from the reader is rejected by the constructor with "manuscriptStatus
        // == null".
        final ManuscriptStatus manuscriptStatus = reader.readObject($responseFields[7], new ResponseReader.ObjectReader<ManuscriptStatus>() {
          @Override
          public ManuscriptStatus read(ResponseReader reader) {
            return manuscriptStatusFieldMapper.map(reader);
          }
        });
        return new UpdateChild(__typename, id, birthdate, name, interestsUUIDs, parseId, walledGardenConfig, manuscriptStatus);
      }
    }
  }

  /**
   * The child's garden settings as returned under walledGardenConfig. It holds only scalars, so
   * its Mapper needs no nested mappers.
   */
  public static class WalledGardenConfig {
    /**
     * There are ten descriptors, whose indices the marshaller and Mapper share. createdAt and
     * updatedAt are required custom date-time scalars. The three location and progress fields are
     * optional custom JSON scalars, all held as String. Entries 5 to 9 are cast to
     * CustomTypeField, so they must remain custom-type descriptors.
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

    public final @Nonnull String __typename;

    public final @Nonnull String id;

    public final @Nullable String avatarUUID;

    /**
     * Boxed so that an absent value can be null instead of defaulting to 0.
     */
    public final @Nullable Integer avatarId;

    /**
     * Marked deprecated for Java callers, but it is still selected in the document, read by the
     * Mapper, written by the marshaller, and included in equals and hashCode.
     */
    @Deprecated
    public final @Nullable String parseId;

    /**
     * Required. A reply missing it fails in the constructor.
     */
    public final @Nonnull String createdAt;

    public final @Nonnull String updatedAt;

    public final @Nullable String currentPathwayLocation;

    public final @Nullable String literacyPathwayLocation;

    public final @Nullable String webPathwayProgress;

    public volatile String $toString;

    public volatile int $hashCode;

    public volatile boolean $hashCodeMemoized;

    /**
     * Null-checks exactly the four fields whose descriptors are not optional: __typename, id,
     * createdAt and updatedAt.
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

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nonnull String id() {
      return this.id;
    }

    public @Nullable String avatarUUID() {
      return this.avatarUUID;
    }

    public @Nullable Integer avatarId() {
      return this.avatarId;
    }

    @Deprecated
    public @Nullable String parseId() {
      return this.parseId;
    }

    public @Nonnull String createdAt() {
      return this.createdAt;
    }

    public @Nonnull String updatedAt() {
      return this.updatedAt;
    }

    public @Nullable String currentPathwayLocation() {
      return this.currentPathwayLocation;
    }

    public @Nullable String literacyPathwayLocation() {
      return this.literacyPathwayLocation;
    }

    public @Nullable String webPathwayProgress() {
      return this.webPathwayProgress;
    }

    /**
     * Writes the fields in descriptor order. Nullable Integer and String values pass through as
     * they are, so an absent avatarId is written as null rather than 0.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], id);
          writer.writeString($responseFields[2], avatarUUID);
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

    /**
     * Rendered once from final fields; absent values appear as "null".
     */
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
     * Field-by-field comparison. The six nullable fields are compared null-safely, and avatarId
     * uses Integer.equals, so two boxed values are compared by number rather than by reference.
     */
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

    /**
     * Uses the same multiply-by-1000003 and xor fold as the other types over all ten fields in
     * declaration order. Each null contributes 0.
     */
    @Override
    public int hashCode() {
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
     * Stateless. Every field is a scalar read straight from the reader.
     */
    public static final class Mapper implements ResponseFieldMapper<WalledGardenConfig> {
      @Override
      public WalledGardenConfig map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readString($responseFields[1]);
        final String avatarUUID = reader.readString($responseFields[2]);
        // Kept as Integer, so a null from the reader survives into the optional field.
        final Integer avatarId = reader.readInt($responseFields[3]);
        final String parseId = reader.readString($responseFields[4]);
        // Required custom scalar. If the reader yields null, the constructor rejects it with
        // "createdAt == null".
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
   * One page of manuscript status entries together with its paging counters.
   */
  public static class ManuscriptStatus {
    /**
     * Both items and meta are required, and items is read as a list of objects whose element type
     * is known only to the Mapper and marshaller below.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("items", "items", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("meta", "meta", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final @Nonnull String __typename;

    /**
     * Stored as the reference passed in, without copying. Since hashCode and toString are
     * memoized, the list must not change after construction, or cached values would no longer
     * match its contents.
     */
    public final @Nonnull List<Item> items;

    public final @Nonnull Meta meta;

    public volatile String $toString;

    public volatile int $hashCode;

    public volatile boolean $hashCodeMemoized;

    /**
     * An empty list is accepted; only a null list is rejected.
     */
    public ManuscriptStatus(@Nonnull String __typename, @Nonnull List<Item> items,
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
     * Writes __typename, then the list, then meta, by their descriptor indices.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The ListWriter is called once per element and casts each one to Item. A list holding
          // anything else would throw ClassCastException here.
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

    /**
     * The items part comes from the list's own toString, which calls each Item's cached toString
     * in order.
     */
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
     * Lists compare element by element in order, so the same items in a different order make two
     * statuses unequal.
     */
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

    /**
     * items.hashCode() folds in each Item's memoized hash in list order, then the result is folded
     * together with the other two fields.
     */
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
     * The element mapper and the meta mapper are created once and shared by every read through
     * this Mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<ManuscriptStatus> {
      public final Item.Mapper itemFieldMapper = new Item.Mapper();

      public final Meta.Mapper metaFieldMapper = new Meta.Mapper();

      @Override
      public ManuscriptStatus map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The ListReader is called once per array element. Each element is read as an object
        // through the shared Item mapper, so the resulting list follows the reply's order.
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
        // Required. A null from the reader is rejected by the constructor with "meta == null".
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
   * One manuscript status entry for the child. It holds dates as raw Strings, optional counters as
   * boxed numbers, and one required primitive counter.
   */
  public static class Item {
    /**
     * There are sixteen descriptors in the order the Mapper reads and the marshaller writes. The
     * custom-type entries at indices 2, 4, 8, 13 and 14 are cast to CustomTypeField, so their
     * positions must not change. visits at index 15 is the only non-optional numeric field, which
     * is why it alone becomes a primitive int.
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

    public final @Nullable String completionDate;

    public final @Nullable Integer completions;

    public final @Nonnull String createdAt;

    public final @Nullable Integer furthestPage;

    /**
     * A boxed Double. Double.equals treats NaN as equal to NaN and 0.0 as unequal to -0.0, which
     * differs from the == comparison used for primitives.
     */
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
     * Primitive, so an instance can never hold an absent value; the Mapper's unboxing rejects one
     * before construction.
     */
    public final int visits;

    public volatile String $toString;

    public volatile int $hashCode;

    public volatile boolean $hashCodeMemoized;

    /**
     * Null-checks the six required reference fields. visits needs no check because a primitive
     * cannot be null.
     */
    public Item(@Nonnull String __typename, @Nonnull String childId,
        @Nullable String completionDate, @Nullable Integer completions,
        @Nonnull String createdAt, @Nullable Integer furthestPage,
        @Nullable Double furthestPageProgressValue, @Nonnull String id,
        @Nullable String lastCompletionDate, @Nullable String lessonUUID,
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
     * Writes in descriptor order. visits is boxed automatically for writeInt, and nullable Integer
     * and Double fields are passed through as they are.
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
     * Rendered once; the string is long but fixed, since every field is final.
     */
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
     * Compares all sixteen fields. visits uses == because it is a primitive, nullable fields
     * compare null-safely, and the remaining required ones use equals directly.
     */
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

    /**
     * visits is xored in as its raw int value, which equals Integer.hashCode for the same number.
     * Every nullable field contributes 0 when absent.
     */
    @Override
    public int hashCode() {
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
        h ^= visits;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Stateless. Every field is a scalar or custom scalar read straight from the reader.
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
        // readInt yields an Integer that is unboxed into int here, so a null from the reader would
        // throw NullPointerException before the constructor runs.
        final int visits = reader.readInt($responseFields[15]);
        return new Item(__typename, childId, completionDate, completions, createdAt, furthestPage, furthestPageProgressValue, id, lastCompletionDate, lessonUUID, manuscriptId, parseId, pathwayCompletions, startDate, updatedAt, visits);
      }
    }
  }

  /**
   * The paging counters that accompany the status items. All of them are required.
   */
  public static class Meta {
    /**
     * Every descriptor is non-optional, which is why the Java fields are primitives and need no
     * null checks beyond __typename.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("currentPage", "currentPage", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("itemCount", "itemCount", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("itemsPerPage", "itemsPerPage", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("totalItems", "totalItems", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("totalPages", "totalPages", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final @Nonnull String __typename;

    public final int currentPage;

    public final int itemCount;

    public final int itemsPerPage;

    public final int totalItems;

    public final int totalPages;

    public volatile String $toString;

    public volatile int $hashCode;

    public volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked; the five counters are primitives and accept any int, including
     * zero and negatives.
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

    public @Nonnull String __typename() {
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
     * Writes the six fields by index, boxing each int for writeInt.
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

    /**
     * Built once from final fields and cached.
     */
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
     * Compares __typename by equals and the five counters by ==.
     */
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

    /**
     * Folds __typename's hash and then the five counters, each counter contributing its raw int
     * value, with each multiply step wrapping on overflow.
     */
    @Override
    public int hashCode() {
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
     * Stateless. All fields are scalars.
     */
    public static final class Mapper implements ResponseFieldMapper<Meta> {
      @Override
      public Meta map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Each counter is unboxed from the reader's Integer on the way in, so a null value throws
        // NullPointerException here rather than in the constructor.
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
