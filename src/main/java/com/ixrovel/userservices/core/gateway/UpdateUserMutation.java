/*
 * Defines the GraphQL mutation that sends one UpdateUserIn value and reads back the updated user
 * record. A caller builds the operation through the constructor or the Builder, which wrap the
 * input in Variables. Variables exposes the input both as a name-to-value map and as a marshaller
 * that writes it under the key "args". The response is parsed by Data.Mapper, which hands each
 * nested object to the mapper of UpdateUser, UserInfo, Status or Optimizely, reading fields by
 * their index in each class's $responseFields array. Each marshaller writes in that same index
 * order, and every response class caches its toString and hashCode in volatile fields after first
 * use.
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
import com.ixrovel.userservices.core.gateway.type.BrazeSmsStatus;
import com.ixrovel.userservices.core.gateway.type.BrazeStatus;
import com.ixrovel.userservices.core.gateway.type.CustomType;
import com.ixrovel.userservices.core.gateway.type.PaymentSourceEnum;
import com.ixrovel.userservices.core.gateway.type.UpdateUserIn;
import com.ixrovel.userservices.core.gateway.type.UserStatusEnum;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Data is both the raw and the wrapped result type, which is why wrapData can return its argument
 * unchanged.
 */
public final class UpdateUserMutation implements Mutation<UpdateUserMutation.Data, UpdateUserMutation.Data, UpdateUserMutation.Variables> {
  /**
   * The field selection here must match the $responseFields arrays of the nested classes, because
   * the mappers read only the fields listed there; a field added to this text but not to an array
   * is sent by the server and never read.
   */
  public static final String OPERATION_DEFINITION = "mutation UpdateUser($args: UpdateUserIn!) {\n"
      + "  updateUser(args: $args) {\n"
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
   * queryDocument returns this alias, so both constants always hold the same text.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * The returned name matches the operation name written after the mutation keyword in
   * OPERATION_DEFINITION.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UpdateUser";
    }
  };

  /**
   * Assigned once by the constructor and returned as is by variables(), so every call sees the
   * same input object.
   */
  public final UpdateUserMutation.Variables variables;

  /**
   * A null input fails here before Variables is created, so a built mutation never holds null
   * variables.
   */
  public UpdateUserMutation(@Nonnull UpdateUserIn args) {
    Utils.checkNotNull(args, "args == null");
    variables = new UpdateUserMutation.Variables(args);
  }

  @Override
  public String operationId() {
    // A fixed identifier returned for every instance whatever the input; it is not computed from
    // the document or the variables.
    return "7dc6a925f4fb19e062efcddc5b7b7a100a6a31694197824d129d455e7a36a141";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public UpdateUserMutation.Data wrapData(UpdateUserMutation.Data data) {
    return data;
  }

  @Override
  public UpdateUserMutation.Variables variables() {
    return variables;
  }

  /**
   * Each call gives a fresh mapper, and that mapper creates the nested mappers it needs when it is
   * constructed.
   */
  @Override
  public ResponseFieldMapper<UpdateUserMutation.Data> responseFieldMapper() {
    return new UpdateUserMutation.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The args field is public and annotated non-null, but nothing checks it until build() runs.
   */
  public static final class Builder {
    public @Nonnull UpdateUserIn args;

    public Builder() {
    }

    /**
     * Stores the value without checking it and returns this, so calls can be chained before
     * build().
     */
    public Builder args(@Nonnull UpdateUserIn args) {
      this.args = args;
      return this;
    }

    /**
     * A builder whose args was never set, or was set to null, fails here with the message "args ==
     * null" rather than producing a mutation.
     */
    public UpdateUserMutation build() {
      Utils.checkNotNull(args, "args == null");
      return new UpdateUserMutation(args);
    }
  }

  /**
   * Holds the optimizely sub-object of the response, with both of its fields stored as plain
   * strings.
   */
  public static class Optimizely {
    /**
     * The fourth argument marks a field as optional: __typename is required and userId may be
     * absent, which matches the null check in the constructor and its absence for userId.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("userId", "userId", null, true, Collections.emptyList())
    };

    public final @Nonnull String __typename;

    public final @Deprecated @Nullable String userId;

    /**
     * Filled on the first toString call; two threads racing here may each build the string, but
     * they produce equal text because every field is final.
     */
    public volatile String $toString;

    public volatile int $hashCode;

    /**
     * A separate flag is needed because a computed hash of 0 is legal, so $hashCode alone cannot
     * tell "not yet computed" from "computed as 0".
     */
    public volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked; userId may be null and is stored as given.
     */
    public Optimizely(@Nonnull String __typename, @Deprecated @Nullable String userId) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.userId = userId;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    @Deprecated
    public @Nullable String userId() {
      return this.userId;
    }

    /**
     * Writes in the order of $responseFields, so index 0 is always __typename and index 1 is
     * always userId.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Optimizely.this.__typename);
          writer.writeString($responseFields[1], Optimizely.this.userId);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Optimizely{"
          + "__typename=" + __typename + ", "
          + "userId=" + userId
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      // The identity shortcut skips field comparison; a null argument fails the instanceof test
      // below and returns false.
      if (o == this) {
        return true;
      }
      if (o instanceof Optimizely) {
        Optimizely that = (Optimizely) o;
        // A null userId equals only another null userId.
        return this.__typename.equals(that.__typename)
         && ((this.userId == null) ? (that.userId == null) : this.userId.equals(that.userId));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // The hash starts at 1 and, for each field, is multiplied by 1000003 and then XORed with
        // that field's hash, with a null field contributing 0; for example, with userId null the
        // result is (1 × 1000003 ^ typenameHash) × 1000003, kept within int overflow.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (userId == null) ? 0 : userId.hashCode();
        // The value is stored before the flag is set, so a thread that sees the volatile flag as
        // true also sees the stored hash.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Optimizely> {
      @Override
      public Optimizely map(ResponseReader reader) {
        // No null check is done here; a missing __typename reaches the constructor, which rejects
        // it.
        final String common__typename = reader.readString($responseFields[0]);
        final String userId = reader.readString($responseFields[1]);
        return new Optimizely(common__typename, userId);
      }
    }
  }

  /**
   * Holds the status sub-object, whose two enum fields travel as strings and are converted by
   * name.
   */
  public static class Status {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("status", "status", null, false, Collections.emptyList()),
      ResponseField.forString("paymentSource", "paymentSource", null, true, Collections.emptyList())
    };

    public final @Nonnull String __typename;

    /**
     * Required, so a Status can be built only when the server sent a status value.
     */
    public final @Nonnull UserStatusEnum status;

    public final @Deprecated @Nullable PaymentSourceEnum paymentSource;

    public volatile String $toString;

    public volatile int $hashCode;

    public volatile boolean $hashCodeMemoized;

    public Status(@Nonnull String __typename, @Nonnull UserStatusEnum status,
        @Deprecated @Nullable PaymentSourceEnum paymentSource) {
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

    @Deprecated
    public @Nullable PaymentSourceEnum paymentSource() {
      return this.paymentSource;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Status.this.__typename);
          // Writes the enum constant's name, the same text that UserStatusEnum.valueOf accepts
          // when mapping; no null guard is needed because the constructor rejected a null status.
          writer.writeString($responseFields[1], Status.this.status.name());
          // An absent paymentSource is written as null instead of calling name() on it.
          writer.writeString($responseFields[2], Status.this.paymentSource != null ? Status.this.paymentSource.name() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Status{"
          + "__typename=" + __typename + ", "
          + "status=" + status + ", "
          + "paymentSource=" + paymentSource
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Status) {
        Status that = (Status) o;
        return this.__typename.equals(that.__typename)
         && this.status.equals(that.status)
         && ((this.paymentSource == null) ? (that.paymentSource == null) : this.paymentSource.equals(that.paymentSource));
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
        h ^= status.hashCode();
        h *= 1000003;
        h ^= (paymentSource == null) ? 0 : paymentSource.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Status> {
      @Override
      public Status map(ResponseReader reader) {
        final String common__typename = reader.readString($responseFields[0]);
        final String statusStr = reader.readString($responseFields[1]);
        // An unknown status string makes valueOf throw IllegalArgumentException, and a missing one
        // becomes null, which the Status constructor then rejects.
        final UserStatusEnum status = statusStr != null ? UserStatusEnum.valueOf(statusStr) : null;
        final String paymentSourceStr = reader.readString($responseFields[2]);
        // paymentSource is optional, so a missing string yields a null enum; an unrecognised name
        // still throws from valueOf.
        final PaymentSourceEnum paymentSource = paymentSourceStr != null ? PaymentSourceEnum.valueOf(paymentSourceStr) : null;
        return new Status(common__typename, status, paymentSource);
      }
    }
  }

  /**
   * Holds the userInfo sub-object; only __typename and id are required, and the other four fields
   * may be null.
   */
  public static class UserInfo {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("id", "id", null, false, Collections.emptyList()),
      ResponseField.forString("firstName", "firstName", null, true, Collections.emptyList()),
      ResponseField.forString("lastName", "lastName", null, true, Collections.emptyList()),
      ResponseField.forString("phoneNumber", "phoneNumber", null, true, Collections.emptyList()),
      ResponseField.forString("brazeSmsStatus", "brazeSmsStatus", null, true, Collections.emptyList())
    };

    public final @Nonnull String __typename;

    public final @Nonnull String id;

    public final @Nullable String firstName;

    public final @Nullable String lastName;

    public final @Nullable String phoneNumber;

    public final @Nullable BrazeSmsStatus brazeSmsStatus;

    public volatile String $toString;

    public volatile int $hashCode;

    public volatile boolean $hashCodeMemoized;

    /**
     * Checks the two required fields in declaration order, so with both missing the failure names
     * __typename.
     */
    public UserInfo(@Nonnull String __typename, @Nonnull String id, @Nullable String firstName,
        @Nullable String lastName, @Nullable String phoneNumber,
        @Nullable BrazeSmsStatus brazeSmsStatus) {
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

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], UserInfo.this.__typename);
          writer.writeString($responseFields[1], UserInfo.this.id);
          writer.writeString($responseFields[2], UserInfo.this.firstName);
          writer.writeString($responseFields[3], UserInfo.this.lastName);
          writer.writeString($responseFields[4], UserInfo.this.phoneNumber);
          // The enum is written by constant name, and null stays null, matching how the mapper
          // turns the string back into BrazeSmsStatus.
          writer.writeString($responseFields[5], UserInfo.this.brazeSmsStatus != null ? UserInfo.this.brazeSmsStatus.name() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UserInfo{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "firstName=" + firstName + ", "
          + "lastName=" + lastName + ", "
          + "phoneNumber=" + phoneNumber + ", "
          + "brazeSmsStatus=" + brazeSmsStatus
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UserInfo) {
        UserInfo that = (UserInfo) o;
        // The two required fields are compared directly, and each optional field compares equal
        // only when both sides are null or both are equal.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && ((this.firstName == null) ? (that.firstName == null) : this.firstName.equals(that.firstName))
         && ((this.lastName == null) ? (that.lastName == null) : this.lastName.equals(that.lastName))
         && ((this.phoneNumber == null) ? (that.phoneNumber == null) : this.phoneNumber.equals(that.phoneNumber))
         && ((this.brazeSmsStatus == null) ? (that.brazeSmsStatus == null) : this.brazeSmsStatus.equals(that.brazeSmsStatus));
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
        h ^= (firstName == null) ? 0 : firstName.hashCode();
        h *= 1000003;
        h ^= (lastName == null) ? 0 : lastName.hashCode();
        h *= 1000003;
        h ^= (phoneNumber == null) ? 0 : phoneNumber.hashCode();
        h *= 1000003;
        h ^= (brazeSmsStatus == null) ? 0 : brazeSmsStatus.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<UserInfo> {
      @Override
      public UserInfo map(ResponseReader reader) {
        final String common__typename = reader.readString($responseFields[0]);
        final String id = reader.readString($responseFields[1]);
        final String firstName = reader.readString($responseFields[2]);
        final String lastName = reader.readString($responseFields[3]);
        final String phoneNumber = reader.readString($responseFields[4]);
        final String brazeSmsStatusStr = reader.readString($responseFields[5]);
        // Converts the string by exact constant name; a value not declared in BrazeSmsStatus makes
        // valueOf throw instead of yielding null.
        final BrazeSmsStatus brazeSmsStatus = brazeSmsStatusStr != null ? BrazeSmsStatus.valueOf(brazeSmsStatusStr) : null;
        return new UserInfo(common__typename, id, firstName, lastName, phoneNumber, brazeSmsStatus);
      }
    }
  }

  /**
   * The object returned by the mutation; createdAt and updatedAt are the custom AWSDATETIME scalar
   * but are held as strings.
   */
  public static class UpdateUser {
    /**
     * Indices 2 and 3 are built with forCustomType, and both the marshaller and the mapper cast
     * exactly those indices to CustomTypeField, so reordering this array breaks those casts with a
     * ClassCastException.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("id", "id", null, false, Collections.emptyList()),
      ResponseField.forCustomType("createdAt", "createdAt", null, false, CustomType.AWSDATETIME, Collections.emptyList()),
      ResponseField.forCustomType("updatedAt", "updatedAt", null, false, CustomType.AWSDATETIME, Collections.emptyList()),
      ResponseField.forString("email", "email", null, false, Collections.emptyList()),
      ResponseField.forString("parseId", "parseId", null, true, Collections.emptyList()),
      ResponseField.forObject("userInfo", "userInfo", null, true, Collections.emptyList()),
      ResponseField.forObject("status", "status", null, true, Collections.emptyList()),
      ResponseField.forInt("maxChildren", "maxChildren", null, true, Collections.emptyList()),
      ResponseField.forString("partner", "partner", null, true, Collections.emptyList()),
      ResponseField.forObject("optimizely", "optimizely", null, true, Collections.emptyList()),
      ResponseField.forString("brazeStatus", "brazeStatus", null, true, Collections.emptyList())
    };

    public final @Nonnull String __typename;

    public final @Nonnull String id;

    public final @Nonnull String createdAt;

    public final @Nonnull String updatedAt;

    public final @Nonnull String email;

    public final @Nullable String parseId;

    public final @Nullable UserInfo userInfo;

    public final @Nullable Status status;

    /**
     * Nullable Integer, so an absent maxChildren stays null rather than becoming 0.
     */
    public final @Nullable Integer maxChildren;

    public final @Nullable String partner;

    public final @Nullable Optimizely optimizely;

    public final @Nullable BrazeStatus brazeStatus;

    public volatile String $toString;

    public volatile int $hashCode;

    public volatile boolean $hashCodeMemoized;

    /**
     * The five required values are checked in parameter order, and the first null one raises the
     * failure; the other seven are stored without checks.
     */
    public UpdateUser(@Nonnull String __typename, @Nonnull String id, @Nonnull String createdAt,
        @Nonnull String updatedAt, @Nonnull String email, @Nullable String parseId,
        @Nullable UserInfo userInfo, @Nullable Status status, @Nullable Integer maxChildren,
        @Nullable String partner, @Nullable Optimizely optimizely,
        @Nullable BrazeStatus brazeStatus) {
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

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], UpdateUser.this.__typename);
          writer.writeString($responseFields[1], UpdateUser.this.id);
          // The custom-type fields go through writeCustom instead of writeString so the scalar
          // handling registered for AWSDATETIME applies on output.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], UpdateUser.this.createdAt);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], UpdateUser.this.updatedAt);
          writer.writeString($responseFields[4], UpdateUser.this.email);
          writer.writeString($responseFields[5], UpdateUser.this.parseId);
          // Each nested object writes through its own marshaller, and a missing one is written as
          // null instead of calling marshaller() on null.
          writer.writeObject($responseFields[6], UpdateUser.this.userInfo != null ? UpdateUser.this.userInfo.marshaller() : null);
          writer.writeObject($responseFields[7], UpdateUser.this.status != null ? UpdateUser.this.status.marshaller() : null);
          // maxChildren is passed as a possibly null Integer, so no unboxing happens here.
          writer.writeInt($responseFields[8], UpdateUser.this.maxChildren);
          writer.writeString($responseFields[9], UpdateUser.this.partner);
          writer.writeObject($responseFields[10], UpdateUser.this.optimizely != null ? UpdateUser.this.optimizely.marshaller() : null);
          // brazeStatus is sent as its constant name, or null when absent.
          writer.writeString($responseFields[11], UpdateUser.this.brazeStatus != null ? UpdateUser.this.brazeStatus.name() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UpdateUser{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "createdAt=" + createdAt + ", "
          + "updatedAt=" + updatedAt + ", "
          + "email=" + email + ", "
          + "parseId=" + parseId + ", "
          + "userInfo=" + userInfo + ", "
          + "status=" + status + ", "
          + "maxChildren=" + maxChildren + ", "
          + "partner=" + partner + ", "
          + "optimizely=" + optimizely + ", "
          + "brazeStatus=" + brazeStatus
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UpdateUser) {
        UpdateUser that = (UpdateUser) o;
        // Nested objects are compared with their own equals, so two UpdateUser values are equal
        // only if every nested field matches too.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.createdAt.equals(that.createdAt)
         && this.updatedAt.equals(that.updatedAt)
         && this.email.equals(that.email)
         && ((this.parseId == null) ? (that.parseId == null) : this.parseId.equals(that.parseId))
         && ((this.userInfo == null) ? (that.userInfo == null) : this.userInfo.equals(that.userInfo))
         && ((this.status == null) ? (that.status == null) : this.status.equals(that.status))
         && ((this.maxChildren == null) ? (that.maxChildren == null) : this.maxChildren.equals(that.maxChildren))
         && ((this.partner == null) ? (that.partner == null) : this.partner.equals(that.partner))
         && ((this.optimizely == null) ? (that.optimizely == null) : this.optimizely.equals(that.optimizely))
         && ((this.brazeStatus == null) ? (that.brazeStatus == null) : this.brazeStatus.equals(that.brazeStatus));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Uses the same multiply-by-1000003 and XOR scheme as the nested classes, with each nested
        // object contributing its own cached hash.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= createdAt.hashCode();
        h *= 1000003;
        h ^= updatedAt.hashCode();
        h *= 1000003;
        h ^= email.hashCode();
        h *= 1000003;
        h ^= (parseId == null) ? 0 : parseId.hashCode();
        h *= 1000003;
        h ^= (userInfo == null) ? 0 : userInfo.hashCode();
        h *= 1000003;
        h ^= (status == null) ? 0 : status.hashCode();
        h *= 1000003;
        h ^= (maxChildren == null) ? 0 : maxChildren.hashCode();
        h *= 1000003;
        h ^= (partner == null) ? 0 : partner.hashCode();
        h *= 1000003;
        h ^= (optimizely == null) ? 0 : optimizely.hashCode();
        h *= 1000003;
        h ^= (brazeStatus == null) ? 0 : brazeStatus.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<UpdateUser> {
      /**
       * The three nested mappers are created once per UpdateUser.Mapper and reused for every read
       * it performs.
       */
      public final UserInfo.Mapper userInfoFieldMapper = new UserInfo.Mapper();

      public final Status.Mapper statusFieldMapper = new Status.Mapper();

      public final Optimizely.Mapper optimizelyFieldMapper = new Optimizely.Mapper();

      @Override
      public UpdateUser map(ResponseReader reader) {
        final String common__typename = reader.readString($responseFields[0]);
        final String id = reader.readString($responseFields[1]);
        // readCustomType returns an Object, and the cast assumes the custom type handling for
        // AWSDATETIME produced a String; any other type throws ClassCastException at this line.
        final String createdAt = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        final String updatedAt = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        final String email = reader.readString($responseFields[4]);
        final String parseId = reader.readString($responseFields[5]);
        // The anonymous reader forwards the nested reader to the shared UserInfo mapper, so nested
        // fields are read relative to the userInfo object, not the outer one.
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
        // Read as a nullable Integer so that a missing value stays null when it reaches the
        // constructor.
        final Integer maxChildren = reader.readInt($responseFields[8]);
        final String partner = reader.readString($responseFields[9]);
        final Optimizely optimizely = reader.readObject($responseFields[10], new ResponseReader.ObjectReader<Optimizely>() {
          @Override
          public Optimizely read(ResponseReader reader) {
            return optimizelyFieldMapper.map(reader);
          }
        });
        final String brazeStatusStr = reader.readString($responseFields[11]);
        // The enum is matched by exact constant name, and a missing string leaves brazeStatus
        // null.
        final BrazeStatus brazeStatus = brazeStatusStr != null ? BrazeStatus.valueOf(brazeStatusStr) : null;
        return new UpdateUser(common__typename, id, createdAt, updatedAt, email, parseId, userInfo, status, maxChildren, partner, optimizely, brazeStatus);
      }
    }
  }

  /**
   * The root of the response; its single field updateUser is required, so a null result fails to
   * map.
   */
  public static class Data implements Operation.Data {
    /**
     * The argument map tells the client to fill the updateUser argument "args" from the variable
     * named "args", which is the key Variables puts in its value map and writes in its marshaller.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("updateUser", "updateUser", new UnmodifiableMapBuilder<String, Object>(1)
        .put("args", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "args").build())
      .build(), false, Collections.emptyList())
    };

    public final @Nonnull UpdateUser updateUser;

    public volatile String $toString;

    public volatile int $hashCode;

    public volatile boolean $hashCodeMemoized;

    public Data(@Nonnull UpdateUser updateUser) {
      this.updateUser = Utils.checkNotNull(updateUser, "updateUser == null");
    }

    public @Nonnull UpdateUser updateUser() {
      return this.updateUser;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // No null guard is needed because the constructor rejects a null updateUser.
          writer.writeObject($responseFields[0], Data.this.updateUser.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "updateUser=" + updateUser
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
        return this.updateUser.equals(that.updateUser);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= updateUser.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once with this mapper and reused on each map call; it in turn holds the three
       * nested mappers.
       */
      public final UpdateUser.Mapper updateUserFieldMapper = new UpdateUser.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // If the server returns no updateUser object, the null result reaches the Data
        // constructor, which rejects it.
        final UpdateUser updateUser = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<UpdateUser>() {
          @Override
          public UpdateUser read(ResponseReader reader) {
            return updateUserFieldMapper.map(reader);
          }
        });
        return new Data(updateUser);
      }
    }
  }

  /**
   * Carries the single input value both as a field and as a one-entry map under the key "args".
   */
  public static final class Variables extends Operation.Variables {
    public final @Nonnull UpdateUserIn args;

    /**
     * Marked transient, so Java serialization skips it; the LinkedHashMap keeps insertion order,
     * though it only ever holds the one "args" entry.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Does not check args itself; the null check happens in the UpdateUserMutation constructor, so
     * constructing Variables directly with null puts a null value in the map.
     */
    public Variables(@Nonnull UpdateUserIn args) {
      this.args = args;
      this.valueMap.put("args", args);
    }

    public @Nonnull UpdateUserIn args() {
      return args;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot change the entries through it, while the
      // public field itself remains writable.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Delegates to UpdateUserIn's own marshaller, and the key "args" must match the variable
          // name declared in OPERATION_DEFINITION.
          writer.writeObject("args", args.marshaller());
        }
      };
    }
  }
}
