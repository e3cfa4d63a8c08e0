/*
 * Carries one GraphQL query for the Apollo runtime, with one input-object variable of type
 * GetMembershipStatusIn. The constructor or Builder checks the input and stores it in Variables,
 * whose marshaller nests it under args. Data.Mapper reads the required getMembershipStatus object
 * through GetMembershipStatus.Mapper. That mapper reads __typename, turns the status string into a
 * MembershipStatusEnum constant with valueOf, and reads items as a list of strings. The
 * marshallers reverse this, writing status by its constant name and items one string at a time,
 * using the same field arrays and indexes.
 */
package com.ixrovel.userservices.core.gateway;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import com.ixrovel.userservices.core.gateway.type.GetMembershipStatusIn;
import com.ixrovel.userservices.core.gateway.type.MembershipStatusEnum;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * GraphQL query for the signed-in user's membership status of one product.
 */
public final class GetMembershipStatusQuery implements Query<GetMembershipStatusQuery.Data, GetMembershipStatusQuery.Data, GetMembershipStatusQuery.Variables> {
  /**
   * The selection asks for three fields, and their order matches
   * GetMembershipStatus.$responseFields. The variable $args must match the Variables key and the
   * variableName bound in Data.$responseFields.
   */
  public static final String OPERATION_DEFINITION = "query GetMembershipStatus($args: GetMembershipStatusIn!) {\n"
      + "  getMembershipStatus(args: $args) {\n"
      + "    __typename\n"
      + "    status\n"
      + "    items\n"
      + "  }\n"
      + "}";

  /**
   * queryDocument returns this constant, which holds the same text as OPERATION_DEFINITION.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetMembershipStatus";
    }
  };

  public final GetMembershipStatusQuery.Variables variables;

  public GetMembershipStatusQuery(@Nonnull GetMembershipStatusIn args) {
    Utils.checkNotNull(args, "args == null");
    variables = new GetMembershipStatusQuery.Variables(args);
  }

  @Override
  public String operationId() {
    // A fixed id string for this query; no code here derives it from the operation text, so it
    // does not follow edits to that text.
    return "f42a7319350c32ab1df55850db6c03b6763f9cddd6339673276780f103f78473";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public GetMembershipStatusQuery.Data wrapData(GetMembershipStatusQuery.Data data) {
    return data;
  }

  @Override
  public GetMembershipStatusQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetMembershipStatusQuery.Data> responseFieldMapper() {
    // A new Data.Mapper on each call, each with its own GetMembershipStatus.Mapper inside.
    return new GetMembershipStatusQuery.Data.Mapper();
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
     * Null until args(...) is set; build rejects null with "args == null" before it reaches the
     * constructor.
     */
    public @Nonnull GetMembershipStatusIn args;

    Builder() {
    }

    public Builder args(@Nonnull GetMembershipStatusIn args) {
      this.args = args;
      return this;
    }

    public GetMembershipStatusQuery build() {
      Utils.checkNotNull(args, "args == null");
      return new GetMembershipStatusQuery(args);
    }
  }

  public static final class Variables extends Operation.Variables {
    public final @Nonnull GetMembershipStatusIn args;

    /**
     * An ordered map with one entry, args, put there by the constructor; transient keeps it out of
     * Java serialization.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(@Nonnull GetMembershipStatusIn args) {
      this.args = args;
      this.valueMap.put("args", args);
    }

    public @Nonnull GetMembershipStatusIn args() {
      return args;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get an unmodifiable view, so they cannot alter the variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The input object writes its own fields through the marshaller it supplies, nested
          // under args.
          writer.writeObject("args", args.marshaller());
        }
      };
    }
  }

  /**
   * The membership status of one product; items lists what the membership opens.
   */
  public static class GetMembershipStatus {
    /**
     * Index 0 is __typename, 1 is status and 2 is items. The first two are required (false) and
     * items is optional (true). marshaller and Mapper both index into this array, so its order is
     * fixed.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("status", "status", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("items", "items", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final @Nonnull String __typename;

    /**
     * Holds the constant that Mapper resolved from the status string in the reply.
     */
    public final @Nonnull MembershipStatusEnum status;

    /**
     * Null when the reply omits items or sends null; otherwise it holds the strings in reply
     * order.
     */
    public final @Nullable List<String> items;

    public GetMembershipStatus(@Nonnull String __typename, @Nonnull MembershipStatusEnum status, @Nullable List<String> items) {
      // __typename and status are checked for null here, while items may be null and is stored as
      // given.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.status = Utils.checkNotNull(status, "status == null");
      this.items = items;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nonnull MembershipStatusEnum status() {
      return this.status;
    }

    public @Nullable List<String> items() {
      return this.items;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], GetMembershipStatus.this.__typename);
          // Writes the constant's name, which is the same string Mapper passes to valueOf, so the
          // value can be written out and read back.
          writer.writeString($responseFields[1], GetMembershipStatus.this.status != null ? GetMembershipStatus.this.status.name() : null);
          // The ListWriter is called once per element and writes each one as a string; a two-item
          // list ["a", "b"] comes out as two string entries in that order.
          writer.writeList($responseFields[2], GetMembershipStatus.this.items, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeString(value);
            }
          });
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<GetMembershipStatus> {
      @Override
      public GetMembershipStatus map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String statusStr = reader.readString($responseFields[1]);
        // valueOf matches the constant name exactly, including case, and throws
        // IllegalArgumentException for a string that names no constant, so an unknown status fails
        // the whole mapping.
        final MembershipStatusEnum status = statusStr != null ? MembershipStatusEnum.valueOf(statusStr) : null;
        // The ListReader is called once per element; for a reply list of ["a", "b"] it returns a
        // two-element List<String> in the same order.
        final List<String> items = reader.readList($responseFields[2], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        return new GetMembershipStatus(__typename, status, items);
      }
    }
  }

  /**
   * The answer: the getMembershipStatus field.
   */
  public static class Data implements Operation.Data {
    /**
     * Unlike the two mutations, this field is required (false), and its args argument is bound to
     * the operation variable args.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("getMembershipStatus", "getMembershipStatus", new UnmodifiableMapBuilder<String, Object>(1)
      .put("args", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "args")
      .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Required: the constructor rejects null, so a Data object always carries a status object.
     */
    public final @Nonnull GetMembershipStatus getMembershipStatus;

    public Data(@Nonnull GetMembershipStatus getMembershipStatus) {
      // A reply whose getMembershipStatus is null fails here with "getMembershipStatus == null"
      // instead of producing an empty Data.
      this.getMembershipStatus = Utils.checkNotNull(getMembershipStatus, "getMembershipStatus == null");
    }

    public @Nonnull GetMembershipStatus getMembershipStatus() {
      return this.getMembershipStatus;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the nested object through its own marshaller, which then writes __typename,
          // status and items in array order.
          writer.writeObject($responseFields[0], Data.this.getMembershipStatus != null ? Data.this.getMembershipStatus.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Made once per Data.Mapper and reused for each nested object that mapper reads.
       */
      public final GetMembershipStatus.Mapper getMembershipStatusFieldMapper = new GetMembershipStatus.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The anonymous reader passes the nested reader on to GetMembershipStatus.Mapper, which
        // does the field-by-field work; the Data constructor then checks the result.
        final GetMembershipStatus getMembershipStatus = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetMembershipStatus>() {
          @Override
          public GetMembershipStatus read(ResponseReader reader) {
            return getMembershipStatusFieldMapper.map(reader);
          }
        });
        return new Data(getMembershipStatus);
      }
    }
  }
}
