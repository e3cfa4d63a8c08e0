/*
 * Describes a GraphQL query that takes no variables and returns a list of subscriptions, and
 * converts its response into immutable value objects and back. The outer class gives the Apollo
 * client the query text, operation name and identifier, and hands out Data.Mapper to parse a
 * response. Data.Mapper reads the list and passes each item to GetUserSubscription.Mapper, which
 * in turn calls the Plan, GpSubscription and AmazonSubscription mappers. Each nested class pairs a
 * $responseFields table with a checking constructor, a marshaller that writes the same fields back
 * in the same order, and cached toString and hashCode values.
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
import com.apollographql.apollo.api.internal.Utils;
import com.ixrovel.userservices.core.gateway.type.ClientApp;
import com.ixrovel.userservices.core.gateway.type.CustomType;
import com.ixrovel.userservices.core.gateway.type.SubscriptionType;

import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Data serves as both the response type and the wrapped type, so wrapData can pass it through
 * unchanged. Operation.Variables is the variables type because the query declares no arguments.
 */
public final class GetUserSubscriptionsQuery implements Query<GetUserSubscriptionsQuery.Data, GetUserSubscriptionsQuery.Data, Operation.Variables> {
  /**
   * The selection order here matches the $responseFields arrays below. __typename is requested at
   * every object level because every mapper reads it and every constructor rejects it when it is
   * null.
   */
  public static final String OPERATION_DEFINITION = "query GetUserSubscriptions {\n"
      + "  getUserSubscriptions {\n"
      + "    __typename\n"
      + "    id\n"
      + "    app\n"
      + "    plan {\n"
      + "      __typename\n"
      + "      name\n"
      + "    }\n"
      + "    createdAt\n"
      + "    currentPeriodEnd\n"
      + "    subscriptionType\n"
      + "    gpSubscription {\n"
      + "      __typename\n"
      + "      orderId\n"
      + "      expiryTime\n"
      + "      paymentState\n"
      + "      autoRenewing\n"
      + "    }\n"
      + "    amazonSubscription {\n"
      + "      __typename\n"
      + "      receiptId\n"
      + "    }\n"
      + "  }\n"
      + "}";

  /**
   * The query text has no fragments, so the document sent is the definition alone.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * Returns the same name that follows the query keyword in OPERATION_DEFINITION.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetUserSubscriptions";
    }
  };

  /**
   * Shared empty variables. The query declares no arguments, which is also why Builder has no
   * setters.
   */
  public final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  @Override
  public String operationId() {
    // Returns a literal identifier. Nothing in this class derives it from OPERATION_DEFINITION.
    return "d505a5483c1c40731ba9a52f7a45cb49d7ab3e5a095948539c2df4bea3e3a7c0";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Data wrapData(Data data) {
    // Response data and wrapped data are the same type, so no conversion is needed.
    return data;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // Creates a new mapper on each call. Data.Mapper holds only a nested mapper and no
    // per-response state.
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
   * Builder carries no state, so build returns a fresh query whose variables are always empty.
   */
  public static final class Builder {
    public GetUserSubscriptionsQuery build() {
      return new GetUserSubscriptionsQuery();
    }
  }

  /**
   * Root of the response. It holds the getUserSubscriptions list, which may be empty but must not
   * be null.
   */
  public static class Data implements Operation.Data {
    /**
     * A single list field. Its fourth argument, false, marks it as not optional, which matches the
     * null check in the constructor.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forList("getUserSubscriptions", "getUserSubscriptions", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @Nonnull
    public final List<GetUserSubscription> getUserSubscriptions;

    /**
     * $toString, $hashCode and $hashCodeMemoized cache derived values. Because they are volatile,
     * a value computed on one thread becomes visible to others, and a race between threads only
     * recomputes the same result.
     */
    public volatile String $toString;

    public volatile int $hashCode;

    public volatile boolean $hashCodeMemoized;

    public Data(@Nonnull final List<GetUserSubscription> getUserSubscriptions) {
      // Fails with the given message when the list is null. An empty list is accepted.
      this.getUserSubscriptions = Utils.checkNotNull(getUserSubscriptions, "getUserSubscriptions == null");
    }

    @Nonnull
    public List<GetUserSubscription> getUserSubscriptions() {
      return this.getUserSubscriptions;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the list back under the same field. Each item is cast to GetUserSubscription
          // and written through its own marshaller, so the list must hold only that type.
          writer.writeList($responseFields[0], getUserSubscriptions, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((GetUserSubscription) value).marshaller());
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // The string is built once. The field it reads is final, so later calls reuse the cached
      // string.
      if ($toString == null) {
        $toString = "Data{"
          + "getUserSubscriptions=" + getUserSubscriptions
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
        // Equality depends on the list alone, which compares items in order through
        // GetUserSubscription.equals.
        return this.getUserSubscriptions.equals(that.getUserSubscriptions);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // The hash is 1 multiplied by 1000003, then XORed with the list hash. For example, an
        // empty list hashes to 1, giving 1000003 ^ 1 = 1000002.
        int h = 1;
        h *= 1000003;
        h ^= getUserSubscriptions.hashCode();
        // $hashCode is stored before the flag is set, so a thread that sees the flag as true also
        // sees the stored hash.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One nested mapper is reused for every list item. It holds only final sub-mappers, so
       * reusing it shares no per-item state.
       */
      public final GetUserSubscription.Mapper getUserSubscriptionFieldMapper = new GetUserSubscription.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // For each array element, the reader supplies an item reader, readObject opens the nested
        // object, and the nested mapper builds one GetUserSubscription. A two-element array
        // therefore yields a two-element list.
        final List<GetUserSubscription> getUserSubscriptions = reader.readList($responseFields[0], new ResponseReader.ListReader<GetUserSubscription>() {
          @Override
          public GetUserSubscription read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<GetUserSubscription>() {
              @Override
              public GetUserSubscription read(ResponseReader reader) {
                return getUserSubscriptionFieldMapper.map(reader);
              }
            });
          }
        });
        // If the reader returns a null list, the constructor rejects it.
        return new Data(getUserSubscriptions);
      }
    }
  }

  /**
   * One subscription entry, with required identity, app, plan, timing and type fields plus two
   * optional sub-objects.
   */
  public static class GetUserSubscription {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("app", "app", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("plan", "plan", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("createdAt", "createdAt", null, false, CustomType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("currentPeriodEnd", "currentPeriodEnd", null, false, CustomType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("subscriptionType", "subscriptionType", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("gpSubscription", "gpSubscription", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("amazonSubscription", "amazonSubscription", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @Nonnull
    public final String __typename;

    @Nonnull
    public final String id;

    @Nonnull
    public final ClientApp app;

    @Nonnull
    public final Plan plan;

    /**
     * Holds the raw value read through the CustomType.AWSDATETIME field, cast to String by the
     * mapper. No date parsing happens in this class.
     */
    @Nonnull
    public final String createdAt;

    @Nonnull
    public final String currentPeriodEnd;

    @Nonnull
    public final SubscriptionType subscriptionType;

    @Nullable
    public final GpSubscription gpSubscription;

    @Nullable
    public final AmazonSubscription amazonSubscription;

    public volatile String $toString;

    public volatile int $hashCode;

    public volatile boolean $hashCodeMemoized;

    public GetUserSubscription(@Nonnull final String __typename, @Nonnull final String id,
        @Nonnull final ClientApp app, @Nonnull final Plan plan, @Nonnull final String createdAt,
        @Nonnull final String currentPeriodEnd, @Nonnull final SubscriptionType subscriptionType,
        @Nullable final GpSubscription gpSubscription,
        @Nullable final AmazonSubscription amazonSubscription) {
      // The seven required fields are null-checked in declaration order, so the first missing one
      // is named in the failure message. The two optional sub-objects are stored as given, null
      // included.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.app = Utils.checkNotNull(app, "app == null");
      this.plan = Utils.checkNotNull(plan, "plan == null");
      this.createdAt = Utils.checkNotNull(createdAt, "createdAt == null");
      this.currentPeriodEnd = Utils.checkNotNull(currentPeriodEnd, "currentPeriodEnd == null");
      this.subscriptionType = Utils.checkNotNull(subscriptionType, "subscriptionType == null");
      this.gpSubscription = gpSubscription;
      this.amazonSubscription = amazonSubscription;
    }

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    @Nonnull
    public String id() {
      return this.id;
    }

    @Nonnull
    public ClientApp app() {
      return this.app;
    }

    @Nonnull
    public Plan plan() {
      return this.plan;
    }

    @Nonnull
    public String createdAt() {
      return this.createdAt;
    }

    @Nonnull
    public String currentPeriodEnd() {
      return this.currentPeriodEnd;
    }

    @Nonnull
    public SubscriptionType subscriptionType() {
      return this.subscriptionType;
    }

    @Nullable
    public GpSubscription gpSubscription() {
      return this.gpSubscription;
    }

    @Nullable
    public AmazonSubscription amazonSubscription() {
      return this.amazonSubscription;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], id);
          // Enums are written by constant name, which is the same string that valueOf parses in
          // the mapper, so a round trip keeps the value.
          writer.writeString($responseFields[2], app.name());
          writer.writeObject($responseFields[3], plan.marshaller());
          // The cast is needed because $responseFields is typed as plain ResponseField, and
          // writeCustom takes the custom-type subtype.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[4], createdAt);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[5], currentPeriodEnd);
          writer.writeString($responseFields[6], subscriptionType.name());
          // An absent optional object is written as null rather than skipped, so the field key is
          // still emitted.
          writer.writeObject($responseFields[7], gpSubscription != null ? gpSubscription.marshaller() : null);
          writer.writeObject($responseFields[8], amazonSubscription != null ? amazonSubscription.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Nested objects print through their own cached toString methods, and absent optional
        // objects print as null.
        $toString = "GetUserSubscription{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "app=" + app + ", "
          + "plan=" + plan + ", "
          + "createdAt=" + createdAt + ", "
          + "currentPeriodEnd=" + currentPeriodEnd + ", "
          + "subscriptionType=" + subscriptionType + ", "
          + "gpSubscription=" + gpSubscription + ", "
          + "amazonSubscription=" + amazonSubscription
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetUserSubscription) {
        GetUserSubscription that = (GetUserSubscription) o;
        // The seven required fields are compared directly. The two optional fields are compared in
        // a null-aware way: two nulls count as equal, but a single null does not.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.app.equals(that.app)
         && this.plan.equals(that.plan)
         && this.createdAt.equals(that.createdAt)
         && this.currentPeriodEnd.equals(that.currentPeriodEnd)
         && this.subscriptionType.equals(that.subscriptionType)
         && ((this.gpSubscription == null) ? (that.gpSubscription == null) : this.gpSubscription.equals(that.gpSubscription))
         && ((this.amazonSubscription == null) ? (that.amazonSubscription == null) : this.amazonSubscription.equals(that.amazonSubscription));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Applies the same multiply-by-1000003-then-XOR chain over all nine fields in declaration
        // order. An absent optional field contributes 0, but the multiply before it still changes
        // h.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= app.hashCode();
        h *= 1000003;
        h ^= plan.hashCode();
        h *= 1000003;
        h ^= createdAt.hashCode();
        h *= 1000003;
        h ^= currentPeriodEnd.hashCode();
        h *= 1000003;
        h ^= subscriptionType.hashCode();
        h *= 1000003;
        h ^= (gpSubscription == null) ? 0 : gpSubscription.hashCode();
        h *= 1000003;
        h ^= (amazonSubscription == null) ? 0 : amazonSubscription.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one mapper for each nested object type and reuses them on every call to map.
     */
    public static final class Mapper implements ResponseFieldMapper<GetUserSubscription> {
      public final Plan.Mapper planFieldMapper = new Plan.Mapper();

      public final GpSubscription.Mapper gpSubscriptionFieldMapper = new GpSubscription.Mapper();

      public final AmazonSubscription.Mapper amazonSubscriptionFieldMapper = new AmazonSubscription.Mapper();

      @Override
      public GetUserSubscription map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readString($responseFields[1]);
        final String appStr = reader.readString($responseFields[2]);
        // A missing app string becomes null, which the constructor then rejects. A present string
        // must exactly match a ClientApp constant name for valueOf to succeed.
        final ClientApp app = appStr != null ? ClientApp.valueOf(appStr) : null;
        final Plan plan = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<Plan>() {
          @Override
          public Plan read(ResponseReader reader) {
            return planFieldMapper.map(reader);
          }
        });
        // readCustomType returns Object and the value is cast to String, so the reader must
        // deliver this custom type as a String or the cast throws.
        final String createdAt = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[4]);
        final String currentPeriodEnd = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[5]);
        final String subscriptionTypeStr = reader.readString($responseFields[6]);
        final SubscriptionType subscriptionType = subscriptionTypeStr != null ? SubscriptionType.valueOf(subscriptionTypeStr) : null;
        // gpSubscription and amazonSubscription are read the same way as plan, but the constructor
        // accepts null for these two.
        final GpSubscription gpSubscription = reader.readObject($responseFields[7], new ResponseReader.ObjectReader<GpSubscription>() {
          @Override
          public GpSubscription read(ResponseReader reader) {
            return gpSubscriptionFieldMapper.map(reader);
          }
        });
        final AmazonSubscription amazonSubscription = reader.readObject($responseFields[8], new ResponseReader.ObjectReader<AmazonSubscription>() {
          @Override
          public AmazonSubscription read(ResponseReader reader) {
            return amazonSubscriptionFieldMapper.map(reader);
          }
        });
        // The argument order follows the constructor's parameters. All seven required values are
        // checked there, not here.
        return new GetUserSubscription(__typename, id, app, plan, createdAt, currentPeriodEnd, subscriptionType, gpSubscription, amazonSubscription);
      }
    }
  }

  /**
   * Plan sub-object with a type name and a name, both required.
   */
  public static class Plan {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @Nonnull
    public final String __typename;

    @Nonnull
    public final String name;

    public volatile String $toString;

    public volatile int $hashCode;

    public volatile boolean $hashCodeMemoized;

    public Plan(@Nonnull final String __typename, @Nonnull final String name) {
      // A null value for either field fails here with a message naming that field.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = Utils.checkNotNull(name, "name == null");
    }

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    @Nonnull
    public String name() {
      return this.name;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The write order matches the indices of $responseFields, with 0 for __typename and 1
          // for name.
          writer.writeString($responseFields[1], name);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Plan{"
          + "__typename=" + __typename + ", "
          + "name=" + name
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Plan) {
        Plan that = (Plan) o;
        return this.__typename.equals(that.__typename)
         && this.name.equals(that.name);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Computes h = ((1000003 ^ typenameHash) * 1000003) ^ nameHash, where int overflow wraps
        // without error.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Plan> {
      @Override
      public Plan map(ResponseReader reader) {
        // Either string may come back null from the reader, and the constructor turns a null into
        // a failure.
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        return new Plan(__typename, name);
      }
    }
  }

  /**
   * Sub-object carrying an order id and an expiry time as strings, plus an int payment state and a
   * boolean renewal flag.
   */
  public static class GpSubscription {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("orderId", "orderId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("expiryTime", "expiryTime", null, false, CustomType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("paymentState", "paymentState", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("autoRenewing", "autoRenewing", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @Nonnull
    public final String __typename;

    @Nonnull
    public final String orderId;

    @Nonnull
    public final String expiryTime;

    /**
     * paymentState is a primitive int, so once built it cannot be absent. Its value is passed
     * through with no range check.
     */
    public final int paymentState;

    public final boolean autoRenewing;

    public volatile String $toString;

    public volatile int $hashCode;

    public volatile boolean $hashCodeMemoized;

    public GpSubscription(@Nonnull final String __typename, @Nonnull final String orderId,
        @Nonnull final String expiryTime, final int paymentState, final boolean autoRenewing) {
      // Only the three reference fields are null-checked, because the two primitives cannot hold
      // null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.orderId = Utils.checkNotNull(orderId, "orderId == null");
      this.expiryTime = Utils.checkNotNull(expiryTime, "expiryTime == null");
      this.paymentState = paymentState;
      this.autoRenewing = autoRenewing;
    }

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    @Nonnull
    public String orderId() {
      return this.orderId;
    }

    @Nonnull
    public String expiryTime() {
      return this.expiryTime;
    }

    public int paymentState() {
      return this.paymentState;
    }

    public boolean autoRenewing() {
      return this.autoRenewing;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], orderId);
          // expiryTime goes through writeCustom with the CustomType.AWSDATETIME field, which
          // mirrors how the mapper reads it.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], expiryTime);
          writer.writeInt($responseFields[3], paymentState);
          writer.writeBoolean($responseFields[4], autoRenewing);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "GpSubscription{"
          + "__typename=" + __typename + ", "
          + "orderId=" + orderId + ", "
          + "expiryTime=" + expiryTime + ", "
          + "paymentState=" + paymentState + ", "
          + "autoRenewing=" + autoRenewing
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GpSubscription) {
        GpSubscription that = (GpSubscription) o;
        // The reference fields are compared with equals and the two primitives with ==.
        return this.__typename.equals(that.__typename)
         && this.orderId.equals(that.orderId)
         && this.expiryTime.equals(that.expiryTime)
         && this.paymentState == that.paymentState
         && this.autoRenewing == that.autoRenewing;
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
        h ^= orderId.hashCode();
        h *= 1000003;
        h ^= expiryTime.hashCode();
        h *= 1000003;
        // paymentState is folded into the hash as its raw int value, so 0 leaves the XOR step
        // unchanged.
        h ^= paymentState;
        h *= 1000003;
        // Boolean.hashCode is 1231 for true and 1237 for false, so either value of the flag
        // changes h.
        h ^= Boolean.valueOf(autoRenewing).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GpSubscription> {
      @Override
      public GpSubscription map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String orderId = reader.readString($responseFields[1]);
        // As with createdAt, the custom-type value is cast to String.
        final String expiryTime = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        final int paymentState = reader.readInt($responseFields[3]);
        final boolean autoRenewing = reader.readBoolean($responseFields[4]);
        return new GpSubscription(__typename, orderId, expiryTime, paymentState, autoRenewing);
      }
    }
  }

  /**
   * Sub-object holding only a type name and a receipt id, both required.
   */
  public static class AmazonSubscription {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("receiptId", "receiptId", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @Nonnull
    public final String __typename;

    @Nonnull
    public final String receiptId;

    public volatile String $toString;

    public volatile int $hashCode;

    public volatile boolean $hashCodeMemoized;

    public AmazonSubscription(@Nonnull final String __typename, @Nonnull final String receiptId) {
      // A null for either field fails here with a message naming that field.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.receiptId = Utils.checkNotNull(receiptId, "receiptId == null");
    }

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    @Nonnull
    public String receiptId() {
      return this.receiptId;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // The write order follows the indices of $responseFields.
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], receiptId);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AmazonSubscription{"
          + "__typename=" + __typename + ", "
          + "receiptId=" + receiptId
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AmazonSubscription) {
        AmazonSubscription that = (AmazonSubscription) o;
        return this.__typename.equals(that.__typename)
         && this.receiptId.equals(that.receiptId);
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
        // Uses the same two-step chain as Plan: the type name hash first, then the receipt id
        // hash.
        h ^= receiptId.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<AmazonSubscription> {
      @Override
      public AmazonSubscription map(ResponseReader reader) {
        // Reads two strings in the same way as Plan.Mapper and leaves null handling to the
        // constructor.
        final String __typename = reader.readString($responseFields[0]);
        final String receiptId = reader.readString($responseFields[1]);
        return new AmazonSubscription(__typename, receiptId);
      }
    }
  }
}
