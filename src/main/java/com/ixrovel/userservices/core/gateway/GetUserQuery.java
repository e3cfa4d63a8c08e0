/*
 * Describes a GraphQL operation with no variables that fetches one user record, and converts its
 * response into immutable Java objects and back. The Apollo runtime takes the text from
 * queryDocument and then calls responseFieldMapper. Data.Mapper reads getUser through
 * GetUser.Mapper, which hands the userInfo, status and optimizely sub-objects to their own
 * mappers. Each nested class keeps a static $responseFields array, and its Mapper and marshaller
 * both address that array by position, so the array order, the reads and the writes must stay in
 * step. Enum-typed fields travel as strings: valueOf turns them into constants on read, and name()
 * turns them back on write.
 */
package com.ixrovel.userservices.core.gateway;

import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import com.ixrovel.userservices.core.gateway.type.BrazeSmsStatus;
import com.ixrovel.userservices.core.gateway.type.BrazeStatus;
import com.ixrovel.userservices.core.gateway.type.CustomType;
import com.ixrovel.userservices.core.gateway.type.PaymentSourceEnum;
import com.ixrovel.userservices.core.gateway.type.UserStatusEnum;

import java.util.Collections;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * GraphQL query for the signed-in user, named by the token of the request.
 */
public final class GetUserQuery implements Query<GetUserQuery.Data, GetUserQuery.Data, Operation.Variables> {
  /**
   * Request text for the server. Every field selected here needs a matching entry in the
   * $responseFields array of the class that holds it, and the reverse, or the mappers will expect
   * a field the response does not carry. Each selection set asks for __typename, which every
   * nested class stores and requires.
   */
  public static final String OPERATION_DEFINITION = "query GetUser {\n"
      + "  getUser {\n"
      + "    __typename\n"
      + "    id\n"
      + "    createdAt\n"
      + "    updatedAt\n"
      + "    email\n"
      + "    parseId\n"
      + "    userInfo {\n"
      + "      __typename\n"
      + "      id\n"
      + "      firstName\n"
      + "      lastName\n"
      + "      phoneNumber\n"
      + "      brazeSmsStatus\n"
      + "    }\n"
      + "    status {\n"
      + "      __typename\n"
      + "      status\n"
      + "      paymentSource\n"
      + "    }\n"
      + "    maxChildren\n"
      + "    partner\n"
      + "    optimizely {\n"
      + "      __typename\n"
      + "      userId\n"
      + "    }\n"
      + "    brazeStatus\n"
      + "  }\n"
      + "}";

  /**
   * No fragments are appended, so the full document is just the operation definition.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * Shared instance whose name() always yields the operation name written after the query keyword
   * in OPERATION_DEFINITION.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetUser";
    }
  };

  /**
   * Always the library's empty variables object, since the query declares no variables.
   */
  public final Operation.Variables variables;

  public GetUserQuery() {
    this.variables = Operation.EMPTY_VARIABLES;
  }

  /**
   * Returns a fixed identifier string that is not recomputed from OPERATION_DEFINITION, so editing
   * the query text leaves it unchanged.
   */
  @Override
  public String operationId() {
    return "179892893fe5bac358ba1331be75423dde2ebedbe98c0a42b9fbf52f4f14d25e";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Raw and wrapped data are the same Data type here, so the parsed value is returned as is.
   */
  @Override
  public GetUserQuery.Data wrapData(GetUserQuery.Data data) {
    return data;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  /**
   * Returns a new top-level mapper on each call, and each one builds its own chain of nested
   * mappers.
   */
  @Override
  public ResponseFieldMapper<GetUserQuery.Data> responseFieldMapper() {
    return new GetUserQuery.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Takes no settings, so build() gives the same result as calling the constructor directly.
   */
  public static final class Builder {
    Builder() {
    }

    public GetUserQuery build() {
      return new GetUserQuery();
    }
  }

  /**
   * The user's personal details.
   */
  public static class UserInfo {
    /**
     * Order matters because Mapper and marshaller address entries by index 0 to 5. The fourth
     * argument of forString is the optional flag: __typename and id (false) are required, while
     * the other four (true) may be null.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("firstName", "firstName", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("lastName", "lastName", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("phoneNumber", "phoneNumber", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("brazeSmsStatus", "brazeSmsStatus", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final @Nonnull String __typename;

    public final @Nonnull String id;

    public final @Nullable String firstName;

    public final @Nullable String lastName;

    public final @Nullable String phoneNumber;

    public final @Nullable BrazeSmsStatus brazeSmsStatus;

    public UserInfo(@Nonnull String __typename, @Nonnull String id, @Nullable String firstName, @Nullable String lastName, @Nullable String phoneNumber, @Nullable BrazeSmsStatus brazeSmsStatus) {
      // Only __typename and id are checked; the other four arguments are stored even when null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.firstName = firstName;
      this.lastName = lastName;
      this.phoneNumber = phoneNumber;
      this.brazeSmsStatus = brazeSmsStatus;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nonnull String id() {
      return this.id;
    }

    public @Nullable String firstName() {
      return this.firstName;
    }

    public @Nullable String lastName() {
      return this.lastName;
    }

    public @Nullable String phoneNumber() {
      return this.phoneNumber;
    }

    public @Nullable BrazeSmsStatus brazeSmsStatus() {
      return this.brazeSmsStatus;
    }

    /**
     * Writes the six fields in the same index order that Mapper reads them. The enum is written by
     * its constant name so that Mapper's valueOf can restore it, and a null enum is written as
     * null.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], UserInfo.this.__typename);
          writer.writeString($responseFields[1], UserInfo.this.id);
          writer.writeString($responseFields[2], UserInfo.this.firstName);
          writer.writeString($responseFields[3], UserInfo.this.lastName);
          writer.writeString($responseFields[4], UserInfo.this.phoneNumber);
          writer.writeString($responseFields[5], UserInfo.this.brazeSmsStatus != null ? UserInfo.this.brazeSmsStatus.name() : null);
        }
      };
    }

    /**
     * Reads the six fields in index order and passes them to the constructor, which rejects a null
     * __typename or id.
     */
    public static final class Mapper implements ResponseFieldMapper<UserInfo> {
      @Override
      public UserInfo map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readString($responseFields[1]);
        final String firstName = reader.readString($responseFields[2]);
        final String lastName = reader.readString($responseFields[3]);
        final String phoneNumber = reader.readString($responseFields[4]);
        // The enum arrives as a string. A null string stays null, and text equal to a constant's
        // name maps to that constant. Any other text makes valueOf throw IllegalArgumentException,
        // which aborts the mapping of the whole response.
        final String brazeSmsStatusStr = reader.readString($responseFields[5]);
        final BrazeSmsStatus brazeSmsStatus = brazeSmsStatusStr != null ? BrazeSmsStatus.valueOf(brazeSmsStatusStr) : null;
        return new UserInfo(__typename, id, firstName, lastName, phoneNumber, brazeSmsStatus);
      }
    }
  }

  /**
   * The account status and where its payment comes from.
   */
  public static class Status {
    /**
     * Indexes 0 and 1 are required and index 2 (paymentSource) is optional; Mapper and marshaller
     * rely on this order.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("status", "status", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("paymentSource", "paymentSource", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final @Nonnull String __typename;

    /**
     * Required enum that Mapper restores from its string name.
     */
    public final @Nonnull UserStatusEnum status;

    public final @Nullable PaymentSourceEnum paymentSource;

    /**
     * status is required here, so a response whose status string is null reaches this check
     * through Mapper and is rejected.
     */
    public Status(@Nonnull String __typename, @Nonnull UserStatusEnum status, @Nullable PaymentSourceEnum paymentSource) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.status = Utils.checkNotNull(status, "status == null");
      this.paymentSource = paymentSource;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nonnull UserStatusEnum status() {
      return this.status;
    }

    public @Nullable PaymentSourceEnum paymentSource() {
      return this.paymentSource;
    }

    /**
     * Both enums are written as their constant names, and a null enum is written as null,
     * mirroring Mapper's valueOf conversion.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Status.this.__typename);
          writer.writeString($responseFields[1], Status.this.status != null ? Status.this.status.name() : null);
          writer.writeString($responseFields[2], Status.this.paymentSource != null ? Status.this.paymentSource.name() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Status> {
      @Override
      public Status map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // A null string yields a null status, which the constructor then refuses; an unknown name
        // fails earlier, inside valueOf.
        final String statusStr = reader.readString($responseFields[1]);
        final UserStatusEnum status = statusStr != null ? UserStatusEnum.valueOf(statusStr) : null;
        // paymentSource is optional, so null passes through, but a non-null string must match a
        // PaymentSourceEnum constant name exactly.
        final String paymentSourceStr = reader.readString($responseFields[2]);
        final PaymentSourceEnum paymentSource = paymentSourceStr != null ? PaymentSourceEnum.valueOf(paymentSourceStr) : null;
        return new Status(__typename, status, paymentSource);
      }
    }
  }

  /**
   * The user's experiment id.
   */
  public static class Optimizely {
    /**
     * Two entries: __typename is required and userId is optional.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("userId", "userId", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final @Nonnull String __typename;

    public final @Nullable String userId;

    public Optimizely(@Nonnull String __typename, @Nullable String userId) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.userId = userId;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nullable String userId() {
      return this.userId;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Optimizely.this.__typename);
          writer.writeString($responseFields[1], Optimizely.this.userId);
        }
      };
    }

    /**
     * Reads both strings in array order. A null userId is kept, while a null __typename is
     * rejected by the constructor.
     */
    public static final class Mapper implements ResponseFieldMapper<Optimizely> {
      @Override
      public Optimizely map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String userId = reader.readString($responseFields[1]);
        return new Optimizely(__typename, userId);
      }
    }
  }

  /**
   * The signed-in user. Constructor order: typename, id, createdAt, updatedAt, email, parseId, userInfo, status, maxChildren, partner, optimizely, brazeStatus.
   */
  public static class GetUser {
    /**
     * Twelve entries whose positions 0 to 11 are used by both Mapper and marshaller. createdAt and
     * updatedAt (2 and 3) are custom scalars tied to CustomType.AWSDATETIME. userInfo, status and
     * optimizely (6, 7 and 10) are nested objects, and maxChildren (8) is an int. The first five
     * entries are required and the remaining seven are optional.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("createdAt", "createdAt", null, false, CustomType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("updatedAt", "updatedAt", null, false, CustomType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("email", "email", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("parseId", "parseId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("userInfo", "userInfo", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("status", "status", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("maxChildren", "maxChildren", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("partner", "partner", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("optimizely", "optimizely", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("brazeStatus", "brazeStatus", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final @Nonnull String __typename;

    public final @Nonnull String id;

    public final @Nonnull String createdAt;

    public final @Nonnull String updatedAt;

    public final @Nonnull String email;

    public final @Nullable String parseId;

    /**
     * Null when the response has no userInfo object, so callers must check it before reading
     * nested fields.
     */
    public final @Nullable UserInfo userInfo;

    public final @Nullable Status status;

    public final @Nullable Integer maxChildren;

    public final @Nullable String partner;

    public final @Nullable Optimizely optimizely;

    public final @Nullable BrazeStatus brazeStatus;

    /**
     * Five values are checked for null, matching the five required entries in $responseFields; the
     * seven optional ones are stored as given.
     */
    public GetUser(@Nonnull String __typename, @Nonnull String id, @Nonnull String createdAt, @Nonnull String updatedAt, @Nonnull String email, @Nullable String parseId, @Nullable UserInfo userInfo, @Nullable Status status, @Nullable Integer maxChildren, @Nullable String partner, @Nullable Optimizely optimizely, @Nullable BrazeStatus brazeStatus) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.createdAt = Utils.checkNotNull(createdAt, "createdAt == null");
      this.updatedAt = Utils.checkNotNull(updatedAt, "updatedAt == null");
      this.email = Utils.checkNotNull(email, "email == null");
      this.parseId = parseId;
      this.userInfo = userInfo;
      this.status = status;
      this.maxChildren = maxChildren;
      this.partner = partner;
      this.optimizely = optimizely;
      this.brazeStatus = brazeStatus;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nonnull String id() {
      return this.id;
    }

    public @Nonnull String createdAt() {
      return this.createdAt;
    }

    public @Nonnull String updatedAt() {
      return this.updatedAt;
    }

    public @Nonnull String email() {
      return this.email;
    }

    public @Nullable String parseId() {
      return this.parseId;
    }

    public @Nullable UserInfo userInfo() {
      return this.userInfo;
    }

    public @Nullable Status status() {
      return this.status;
    }

    public @Nullable Integer maxChildren() {
      return this.maxChildren;
    }

    public @Nullable String partner() {
      return this.partner;
    }

    public @Nullable Optimizely optimizely() {
      return this.optimizely;
    }

    public @Nullable BrazeStatus brazeStatus() {
      return this.brazeStatus;
    }

    /**
     * Writes each nested object through its own marshaller, or writes null when it is absent. For
     * example, index 6 receives userInfo.marshaller(), and index 8 writes maxChildren as an
     * Integer that may be null.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], GetUser.this.__typename);
          writer.writeString($responseFields[1], GetUser.this.id);
          // The cast to CustomTypeField holds because entries 2 and 3 were built with
          // forCustomType; writeCustom requires that field type.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], GetUser.this.createdAt);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], GetUser.this.updatedAt);
          writer.writeString($responseFields[4], GetUser.this.email);
          writer.writeString($responseFields[5], GetUser.this.parseId);
          writer.writeObject($responseFields[6], GetUser.this.userInfo != null ? GetUser.this.userInfo.marshaller() : null);
          writer.writeObject($responseFields[7], GetUser.this.status != null ? GetUser.this.status.marshaller() : null);
          writer.writeInt($responseFields[8], GetUser.this.maxChildren);
          writer.writeString($responseFields[9], GetUser.this.partner);
          writer.writeObject($responseFields[10], GetUser.this.optimizely != null ? GetUser.this.optimizely.marshaller() : null);
          writer.writeString($responseFields[11], GetUser.this.brazeStatus != null ? GetUser.this.brazeStatus.name() : null);
        }
      };
    }

    /**
     * Creates one instance of each nested mapper along with this mapper and reuses it for every
     * nested object read.
     */
    public static final class Mapper implements ResponseFieldMapper<GetUser> {
      public final UserInfo.Mapper userInfoFieldMapper = new UserInfo.Mapper();

      public final Status.Mapper statusFieldMapper = new Status.Mapper();

      public final Optimizely.Mapper optimizelyFieldMapper = new Optimizely.Mapper();

      @Override
      public GetUser map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readString($responseFields[1]);
        // readCustomType returns Object, and the cast assumes the date-time scalar is handled as a
        // String; if it produced another type, this line would throw ClassCastException.
        final String createdAt = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        final String updatedAt = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        final String email = reader.readString($responseFields[4]);
        final String parseId = reader.readString($responseFields[5]);
        // readObject passes a reader for the userInfo object to the callback, which delegates to
        // the shared UserInfo mapper.
        final UserInfo userInfo = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<UserInfo>() {
          @Override
          public UserInfo read(ResponseReader reader) {
            return userInfoFieldMapper.map(reader);
          }
        });
        final Status status = reader.readObject($responseFields[7], new ResponseReader.ObjectReader<Status>() {
          @Override
          public Status read(ResponseReader reader) {
            return statusFieldMapper.map(reader);
          }
        });
        // readInt returns a boxed Integer, so an absent maxChildren stays null rather than
        // becoming 0.
        final Integer maxChildren = reader.readInt($responseFields[8]);
        final String partner = reader.readString($responseFields[9]);
        final Optimizely optimizely = reader.readObject($responseFields[10], new ResponseReader.ObjectReader<Optimizely>() {
          @Override
          public Optimizely read(ResponseReader reader) {
            return optimizelyFieldMapper.map(reader);
          }
        });
        // Same string-to-enum rule as the nested types: null stays null, and a name matching no
        // constant throws from valueOf.
        final String brazeStatusStr = reader.readString($responseFields[11]);
        final BrazeStatus brazeStatus = brazeStatusStr != null ? BrazeStatus.valueOf(brazeStatusStr) : null;
        return new GetUser(__typename, id, createdAt, updatedAt, email, parseId, userInfo, status, maxChildren, partner, optimizely, brazeStatus);
      }
    }
  }

  /**
   * The answer: the getUser field.
   */
  public static class Data implements Operation.Data {
    /**
     * A single required object field; Data holds nothing else.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("getUser", "getUser", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final @Nonnull GetUser getUser;

    public Data(@Nonnull GetUser getUser) {
      // getUser is required, so a null result from Mapper's readObject is rejected here.
      this.getUser = Utils.checkNotNull(getUser, "getUser == null");
    }

    public @Nonnull GetUser getUser() {
      return this.getUser;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Delegates the whole user object to GetUser's marshaller.
          writer.writeObject($responseFields[0], Data.this.getUser != null ? Data.this.getUser.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      public final GetUser.Mapper getUserFieldMapper = new GetUser.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Entry point of response parsing: reads the single getUser field and passes its reader to
        // GetUser.Mapper, which fans out to the nested mappers.
        final GetUser getUser = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetUser>() {
          @Override
          public GetUser read(ResponseReader reader) {
            return getUserFieldMapper.map(reader);
          }
        });
        return new Data(getUser);
      }
    }
  }
}
