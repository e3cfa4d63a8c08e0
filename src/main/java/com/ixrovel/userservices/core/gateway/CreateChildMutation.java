/*
 * Defines a GraphQL mutation that sends one CreateChildIn input as the variable $args and turns
 * the createChild result into immutable Java objects. A caller creates the operation through the
 * constructor or the Builder, and either way the input is wrapped in Variables, whose marshaller
 * writes it out for the request. On reply, Data.Mapper reads the top-level createChild object and
 * passes it to CreateChild.Mapper, which in turn passes the nested walledGardenConfig to
 * WalledGardenConfig.Mapper. Each response class keeps a static $responseFields array, and its
 * marshaller and mapper both address that array by index. Because all data fields are final, each
 * class caches its toString and hashCode in volatile fields.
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
import com.ixrovel.userservices.core.gateway.type.CreateChildIn;
import com.ixrovel.userservices.core.gateway.type.CustomType;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Apollo Mutation whose data type and wrapped-data type are both Data, so results pass through
 * wrapData unchanged; each instance carries one fixed Variables object.
 */
public final class CreateChildMutation implements Mutation<CreateChildMutation.Data, CreateChildMutation.Data, CreateChildMutation.Variables> {
  /**
   * Selection set sent to the server; each field named here has a matching entry in the
   * $responseFields of Data, CreateChild or WalledGardenConfig, so the text and those arrays and
   * mappers must be changed together.
   */
  public static final String OPERATION_DEFINITION = "mutation CreateChild($args: CreateChildIn!) {\n"
      + "  createChild(args: $args) {\n"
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
      + "  }\n"
      + "}";

  /**
   * Alias so queryDocument returns exactly the OPERATION_DEFINITION text.
   */
  public static final String QUERY_DOCUMENT = CreateChildMutation.OPERATION_DEFINITION;

  /**
   * Name reported for this operation; it matches the name CreateChild in the document text.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CreateChild";
    }
  };

  /**
   * Built once in the constructor and returned by variables(); being final, it cannot be replaced
   * after construction.
   */
  public final CreateChildMutation.Variables variables;

  /**
   * A null input is rejected here before Variables is built, so this path never hands null to
   * Variables.
   */
  public CreateChildMutation(@Nonnull CreateChildIn args) {
    Utils.checkNotNull(args, "args == null");
    variables = new CreateChildMutation.Variables(args);
  }

  @Override
  public String operationId() {
    // Returns a fixed identifier string that does not depend on the variables, so every instance
    // returns the same value.
    return "3580f26a1b5e0daea730e05ee09ffddc44274bd1334e42453640317f7a6e07b1";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public CreateChildMutation.Data wrapData(CreateChildMutation.Data data) {
    // Identity, because Data serves as both response data types of this Mutation.
    return data;
  }

  @Override
  public CreateChildMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CreateChildMutation.Data> responseFieldMapper() {
    // Returns a fresh mapper on each call; it holds a CreateChild.Mapper, which holds a
    // WalledGardenConfig.Mapper, so one call sets up the whole reading chain.
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Alternative to the constructor; the argument is only checked when build runs.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds the single operation variable under the key args, matching $args in the document text.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Insertion-ordered map filled once in the constructor; transient, so Java serialization skips
     * it, and valueMap() exposes it as a read-only view.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    @Nonnull
    public final CreateChildIn args;

    /**
     * This constructor does not check args, so calling it directly with null stores null both in
     * the field and in the map.
     */
    public Variables(@Nonnull CreateChildIn args) {
      this.args = args;
      this.valueMap.put("args", args);
    }

    @Nonnull
    public CreateChildIn args() {
      return args;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view over the same map, so callers of valueMap() cannot add or remove
      // variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the input as a nested object named args, leaving its inner fields to the input
          // type's own marshaller.
          writer.writeObject("args", args.marshaller());
        }
      };
    }
  }

  /**
   * Mutable builder; args stays null, despite its annotation, until args(...) is called.
   */
  public static final class Builder {
    @Nonnull
    public CreateChildIn args;

    public Builder() {
    }

    /**
     * Returns this so calls chain, for example builder().args(input).build().
     */
    public Builder args(@Nonnull CreateChildIn args) {
      this.args = args;
      return this;
    }

    public CreateChildMutation build() {
      // A builder used without args(...) fails here, before any operation is created.
      Utils.checkNotNull(args, "args == null");
      return new CreateChildMutation(args);
    }
  }

  /**
   * Top-level response holding the single non-null createChild object.
   */
  public static class Data implements Operation.Data {
    /**
     * One object field, createChild, whose argument args is described as a map with kind Variable
     * and variableName args, binding it to the operation variable $args rather than to a literal
     * value; the false marks the field as non-nullable.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("createChild", "createChild", new UnmodifiableMapBuilder<String, Object>(1)
        .put("args", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "args")
        .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    @Nonnull
    public final CreateChild createChild;

    /**
     * Lazily built string; since every field is final, the first result stays correct and later
     * calls reuse it.
     */
    public volatile String $toString;

    /**
     * Cached hash, only meaningful once $hashCodeMemoized is true.
     */
    public volatile int $hashCode;

    /**
     * Set after $hashCode is written; because both fields are volatile, a thread that reads true
     * here also sees the stored hash.
     */
    public volatile boolean $hashCodeMemoized;

    public Data(@Nonnull CreateChild createChild) {
      // checkNotNull returns its argument when it is non-null, so checking and assigning happen in
      // one step, and a null createChild stops construction.
      this.createChild = Utils.checkNotNull(createChild, "createChild == null");
    }

    @Nonnull
    public CreateChild createChild() {
      return this.createChild;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes createChild as an object field, leaving its contents to CreateChild's
          // marshaller.
          writer.writeObject($responseFields[0], createChild.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // Two threads can both find null and both build the string; both produce the same text, so
      // whichever write is kept is correct.
      if ($toString == null) {
        $toString = "Data{"
          + "createChild=" + createChild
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
        // No null guard is needed because the constructor rejected a null createChild.
        return this.createChild.equals(that.createChild);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Starts from 1, multiplies by 1000003, then XORs in the field hash; for a createChild hash
      // of 5 this gives 1 * 1000003 = 1000003, then 1000003 ^ 5 = 1000006.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= createChild.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads a response into Data; its createChild mapper is created once per Mapper and reused on
     * every read.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      public final CreateChild.Mapper createChildFieldMapper = new CreateChild.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject hands the callback a reader scoped to the createChild object, and the
        // callback passes it on to CreateChild.Mapper.
        final CreateChild createChild = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<CreateChild>() {
          @Override
          public CreateChild read(ResponseReader reader) {
            return createChildFieldMapper.map(reader);
          }
        });
        // If the reader yields null for createChild, the Data constructor rejects it.
        return new Data(createChild);
      }
    }
  }

  /**
   * The nested walledGardenConfig object of the created child; values read through custom types
   * are kept as String.
   */
  public static class WalledGardenConfig {
    /**
     * The marshaller and the Mapper address these entries by index 0 to 9, so inserting a field
     * shifts every later index and both methods must change with it. The boolean after null is the
     * nullability flag: __typename, id, createdAt and updatedAt are false, and they are the four
     * fields the constructor null-checks.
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

    @Nullable
    public final Integer avatarId;

    @Deprecated
    @Nullable
    public final String parseId;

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
     * Only the four non-nullable fields are checked; every other field accepts null as received.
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
     * Writes the fields in $responseFields order; writeCustom takes the CustomTypeField subtype,
     * and entries 5 to 9 are all built with forCustomType, so the casts hold.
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

    @Override
    public String toString() {
      // A null optional field appears as the text null in the cached string.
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
        // Non-nullable fields are compared directly; a nullable field counts as equal when both
        // sides are null or equals holds, so null never equals a non-null value.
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
      // Uses the same multiply-by-1000003-then-XOR scheme as Data, over the ten fields in
      // declaration order, with 0 used for each null field; a null avatarUUID makes that step h *
      // 1000003 ^ 0.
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
     * Stateless mapper that reads the ten fields by index and passes them to the constructor,
     * which rejects a null in any of the four non-nullable ones.
     */
    public static final class Mapper implements ResponseFieldMapper<WalledGardenConfig> {
      @Override
      public WalledGardenConfig map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readString($responseFields[1]);
        final String avatarUUID = reader.readString($responseFields[2]);
        final Integer avatarId = reader.readInt($responseFields[3]);
        final String parseId = reader.readString($responseFields[4]);
        // readCustomType returns an Object; the cast requires the value read for AWSDATETIME to be
        // a String, and any other type throws ClassCastException here.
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
   * The createChild result: identifiers and profile fields, plus an optional nested
   * WalledGardenConfig.
   */
  public static class CreateChild {
    /**
     * Index order is shared with marshaller and Mapper. Only __typename and id are non-nullable,
     * matching the constructor's two checks. birthdate and interestsUUIDs are custom types held as
     * strings, and walledGardenConfig is an object whose own fields are listed in
     * WalledGardenConfig.$responseFields.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("birthdate", "birthdate", null, true, CustomType.AWSDATE, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("interestsUUIDs", "interestsUUIDs", null, true, CustomType.AWSJSON, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("parseId", "parseId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("walledGardenConfig", "walledGardenConfig", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @Nonnull
    public final String __typename;

    @Nonnull
    public final String id;

    @Nullable
    public final String birthdate;

    @Nullable
    public final String name;

    @Nullable
    public final String interestsUUIDs;

    @Nullable
    public final String parseId;

    @Nullable
    public final WalledGardenConfig walledGardenConfig;

    public volatile String $toString;

    public volatile int $hashCode;

    public volatile boolean $hashCodeMemoized;

    public CreateChild(@Nonnull String __typename, @Nonnull String id,
        @Nullable String birthdate, @Nullable String name,
        @Nullable String interestsUUIDs, @Nullable String parseId,
        @Nullable WalledGardenConfig walledGardenConfig) {
      // Only __typename and id are required; a missing walledGardenConfig is stored as null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.birthdate = birthdate;
      this.name = name;
      this.interestsUUIDs = interestsUUIDs;
      this.parseId = parseId;
      this.walledGardenConfig = walledGardenConfig;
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
          // A null walledGardenConfig is written as a null object, so marshaller() is never called
          // on null.
          writer.writeObject($responseFields[6], walledGardenConfig != null ? walledGardenConfig.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Embeds walledGardenConfig's own cached toString, or the text null when it is absent.
        $toString = "CreateChild{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "birthdate=" + birthdate + ", "
          + "name=" + name + ", "
          + "interestsUUIDs=" + interestsUUIDs + ", "
          + "parseId=" + parseId + ", "
          + "walledGardenConfig=" + walledGardenConfig
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CreateChild) {
        CreateChild that = (CreateChild) o;
        // walledGardenConfig is compared through its own equals, which checks all ten of its
        // fields.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && ((this.birthdate == null) ? (that.birthdate == null) : this.birthdate.equals(that.birthdate))
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.interestsUUIDs == null) ? (that.interestsUUIDs == null) : this.interestsUUIDs.equals(that.interestsUUIDs))
         && ((this.parseId == null) ? (that.parseId == null) : this.parseId.equals(that.parseId))
         && ((this.walledGardenConfig == null) ? (that.walledGardenConfig == null) : this.walledGardenConfig.equals(that.walledGardenConfig));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Folds in walledGardenConfig.hashCode(), which that object memoizes too, so after the first
      // call neither level recomputes its hash.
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
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<CreateChild> {
      /**
       * One nested mapper per CreateChild.Mapper, reused on every read.
       */
      public final WalledGardenConfig.Mapper walledGardenConfigFieldMapper = new WalledGardenConfig.Mapper();

      @Override
      public CreateChild map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readString($responseFields[1]);
        // Same cast rule as the other custom types: the value read for AWSDATE must be a String.
        final String birthdate = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        final String name = reader.readString($responseFields[3]);
        final String interestsUUIDs = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[4]);
        final String parseId = reader.readString($responseFields[5]);
        // The callback passes the nested reader to WalledGardenConfig.Mapper; the result may be
        // null, since the field is nullable, and is passed to the constructor as is.
        final WalledGardenConfig walledGardenConfig = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<WalledGardenConfig>() {
          @Override
          public WalledGardenConfig read(ResponseReader reader) {
            return walledGardenConfigFieldMapper.map(reader);
          }
        });
        return new CreateChild(__typename, id, birthdate, name, interestsUUIDs, parseId, walledGardenConfig);
      }
    }
  }
}
