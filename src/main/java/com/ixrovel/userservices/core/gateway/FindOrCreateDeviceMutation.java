/*
 * Carries one GraphQL mutation for the Apollo runtime. It has the same layout as
 * DeleteChildMutation, except that its single variable is a FindOrCreateDeviceIn input object
 * rather than a string. The constructor or Builder checks that object and wraps it in Variables,
 * and Variables.marshaller writes it as a nested object by delegating to the marshaller the input
 * type supplies. The reply goes through Data.Mapper to FindOrCreateDevice.Mapper, which reads
 * __typename and id by index. The marshallers on the result types reverse the mapping, using the
 * same field arrays in the same order.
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
import com.ixrovel.userservices.core.gateway.type.FindOrCreateDeviceIn;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * GraphQL mutation that finds the device with the given native id, or creates it; sent by the admin client.
 */
public final class FindOrCreateDeviceMutation implements Mutation<FindOrCreateDeviceMutation.Data, FindOrCreateDeviceMutation.Data, FindOrCreateDeviceMutation.Variables> {
  /**
   * The operation declares $args with the input type FindOrCreateDeviceIn!, and that name must
   * match the Variables key and the variableName bound in Data.$responseFields.
   */
  public static final String OPERATION_DEFINITION = "mutation FindOrCreateDevice($args: FindOrCreateDeviceIn!) {\n"
      + "  findOrCreateDevice(args: $args) {\n"
      + "    __typename\n"
      + "    id\n"
      + "  }\n"
      + "}";

  /**
   * queryDocument returns this constant, which holds the same text as OPERATION_DEFINITION.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "FindOrCreateDevice";
    }
  };

  public final FindOrCreateDeviceMutation.Variables variables;

  public FindOrCreateDeviceMutation(@Nonnull FindOrCreateDeviceIn args) {
    Utils.checkNotNull(args, "args == null");
    variables = new FindOrCreateDeviceMutation.Variables(args);
  }

  @Override
  public String operationId() {
    // A fixed id string for this operation; nothing here computes it from the operation text, so
    // it stays the same when that text is edited.
    return "cb5d59321a62434d6d38046c985973e6aa3281d5561910f3f83044017408ada9";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public FindOrCreateDeviceMutation.Data wrapData(FindOrCreateDeviceMutation.Data data) {
    return data;
  }

  @Override
  public FindOrCreateDeviceMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<FindOrCreateDeviceMutation.Data> responseFieldMapper() {
    // Each call returns a fresh mapper, which in turn holds its own FindOrCreateDevice.Mapper.
    return new FindOrCreateDeviceMutation.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static final class Builder {
    /**
     * Null until args(...) is called; build rejects a null value with "args == null" before it
     * calls the constructor, which checks the value again.
     */
    public @Nonnull FindOrCreateDeviceIn args;

    Builder() {
    }

    public Builder args(@Nonnull FindOrCreateDeviceIn args) {
      this.args = args;
      return this;
    }

    public FindOrCreateDeviceMutation build() {
      Utils.checkNotNull(args, "args == null");
      return new FindOrCreateDeviceMutation(args);
    }
  }

  public static final class Variables extends Operation.Variables {
    public final @Nonnull FindOrCreateDeviceIn args;

    /**
     * Keeps variable names in insertion order; its only entry is added by the constructor, and
     * transient leaves it out of Java serialization.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(@Nonnull FindOrCreateDeviceIn args) {
      this.args = args;
      this.valueMap.put("args", args);
    }

    public @Nonnull FindOrCreateDeviceIn args() {
      return args;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns an unmodifiable view, so the runtime and other callers cannot change the variable
      // set through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Unlike a scalar, the input object is written through the marshaller it supplies, which
          // nests its fields under the key args.
          writer.writeObject("args", args.marshaller());
        }
      };
    }
  }

  /**
   * The device found or created.
   */
  public static class FindOrCreateDevice {
    /**
     * Index 0 is __typename and index 1 is id, and both are required (false). marshaller and
     * Mapper rely on these positions, so reordering the array would swap the values.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("id", "id", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final @Nonnull String __typename;

    public final @Nonnull String id;

    public FindOrCreateDevice(@Nonnull String __typename, @Nonnull String id) {
      // The checks reject a null __typename or id with these messages, so a reply missing either
      // field fails as it is mapped.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nonnull String id() {
      return this.id;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], FindOrCreateDevice.this.__typename);
          writer.writeString($responseFields[1], FindOrCreateDevice.this.id);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<FindOrCreateDevice> {
      @Override
      public FindOrCreateDevice map(ResponseReader reader) {
        // Reads each field by its index in $responseFields, then leaves the null checks to the
        // constructor.
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readString($responseFields[1]);
        return new FindOrCreateDevice(__typename, id);
      }
    }
  }

  /**
   * The answer: the findOrCreateDevice field.
   */
  public static class Data implements Operation.Data {
    /**
     * The field is optional (true), and its args argument refers to the operation variable args
     * instead of a literal; this keeps it tied to the $args declaration in OPERATION_DEFINITION.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("findOrCreateDevice", "findOrCreateDevice", new UnmodifiableMapBuilder<String, Object>(1)
      .put("args", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "args")
      .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the reply has no device object, so callers should test it before reading its id.
     */
    public final @Nullable FindOrCreateDevice findOrCreateDevice;

    public Data(@Nullable FindOrCreateDevice findOrCreateDevice) {
      this.findOrCreateDevice = findOrCreateDevice;
    }

    public @Nullable FindOrCreateDevice findOrCreateDevice() {
      return this.findOrCreateDevice;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // For a missing device the field is written as null; otherwise writing is handed to the
          // device's own marshaller.
          writer.writeObject($responseFields[0], Data.this.findOrCreateDevice != null ? Data.this.findOrCreateDevice.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One nested mapper per Data.Mapper, shared by every read that Data.Mapper makes.
       */
      public final FindOrCreateDevice.Mapper findOrCreateDeviceFieldMapper = new FindOrCreateDevice.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The anonymous reader just passes the nested reader to the device mapper; if the field is
        // null, Data holds a null device.
        final FindOrCreateDevice findOrCreateDevice = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<FindOrCreateDevice>() {
          @Override
          public FindOrCreateDevice read(ResponseReader reader) {
            return findOrCreateDeviceFieldMapper.map(reader);
          }
        });
        return new Data(findOrCreateDevice);
      }
    }
  }
}
