/*
 * Sends the CreateGpSubscription GraphQL mutation with one CreateGpSubscriptionIn input and reads
 * the answer into immutable Java value objects through the Apollo runtime. The constructor or the
 * Builder wraps the input in Variables, which expose it both as a map entry named "args" and as a
 * marshaller that writes the request JSON. For the response, Data.Mapper reads the root field and
 * hands it to CreateGpSubscription.Mapper, which uses the Plan, GpSubscription and User mappers;
 * User in turn uses Status. Each class pairs a $responseFields table with a Mapper that reads and
 * a marshaller that writes in the same index order. Constructors reject null only for fields the
 * table marks non-optional.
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
import com.ixrovel.userservices.core.gateway.type.ClientApp;
import com.ixrovel.userservices.core.gateway.type.CreateGpSubscriptionIn;
import com.ixrovel.userservices.core.gateway.type.CustomType;
import com.ixrovel.userservices.core.gateway.type.PaymentSourceEnum;
import com.ixrovel.userservices.core.gateway.type.UserStatusEnum;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * GraphQL mutation that registers a Google Play subscription for the signed-in user.
 */
public final class CreateGpSubscriptionMutation implements Mutation<CreateGpSubscriptionMutation.Data, CreateGpSubscriptionMutation.Data, CreateGpSubscriptionMutation.Variables> {
  /**
   * The gpSubscription block selects five fields: __typename, orderId, expiryTime, paymentState
   * and autoRenewing. Each needs an entry at the matching position in
   * GpSubscription.$responseFields, or its value is dropped when the answer is read.
   */
  public static final String OPERATION_DEFINITION = "mutation CreateGpSubscription($args: CreateGpSubscriptionIn!) {\n"
      + "  createGpSubscription(args: $args) {\n"
      + "    __typename\n"
      + "    id\n"
      + "    app\n"
      + "    plan {\n"
      + "      __typename\n"
      + "      name\n"
      + "    }\n"
      + "    createdAt\n"
      + "    currentPeriodEnd\n"
      + "    gpSubscription {\n"
      + "      __typename\n"
      + "      orderId\n"
      + "      expiryTime\n"
      + "      paymentState\n"
      + "      autoRenewing\n"
      + "    }\n"
      + "    user {\n"
      + "      __typename\n"
      + "      status {\n"
      + "        __typename\n"
      + "        status\n"
      + "        paymentSource\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}";

  /**
   * queryDocument returns this, so the text sent is exactly OPERATION_DEFINITION.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * Shared by every instance and returned by name(). The string matches the mutation name inside
   * OPERATION_DEFINITION.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CreateGpSubscription";
    }
  };

  /**
   * Assigned only in the constructor; final, so the input of this mutation cannot be replaced
   * later.
   */
  public final CreateGpSubscriptionMutation.Variables variables;

  /**
   * A null input fails at once with "args == null" instead of later, when the Variables marshaller
   * calls args.marshaller().
   */
  public CreateGpSubscriptionMutation(@Nonnull CreateGpSubscriptionIn args) {
    Utils.checkNotNull(args, "args == null");
    variables = new CreateGpSubscriptionMutation.Variables(args);
  }

  /**
   * A constant identifier string, not computed from the query text in this class, so it stays the
   * same if OPERATION_DEFINITION is edited.
   */
  @Override
  public String operationId() {
    return "c258f9293f589a49b617c28e745514b7ccf382139e7f221b7eb68acb75d3bb4f";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * The Mutation type parameters use Data for both the raw and the wrapped result, so the data
   * passes through untouched.
   */
  @Override
  public CreateGpSubscriptionMutation.Data wrapData(CreateGpSubscriptionMutation.Data data) {
    return data;
  }

  @Override
  public CreateGpSubscriptionMutation.Variables variables() {
    return variables;
  }

  /**
   * Each call returns a new Data.Mapper, whose field initializers create the nested mappers for
   * every level of the answer.
   */
  @Override
  public ResponseFieldMapper<CreateGpSubscriptionMutation.Data> responseFieldMapper() {
    return new CreateGpSubscriptionMutation.Data.Mapper();
  }

  /**
   * A fluent way to build the mutation. Calling build() without first calling args() fails the
   * null check.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static final class Builder {
    /**
     * Left null until args() is called, and open to direct assignment because the field is public.
     */
    public @Nonnull CreateGpSubscriptionIn args;

    Builder() {
    }

    public Builder args(@Nonnull CreateGpSubscriptionIn args) {
      this.args = args;
      return this;
    }

    public CreateGpSubscriptionMutation build() {
      Utils.checkNotNull(args, "args == null");
      return new CreateGpSubscriptionMutation(args);
    }
  }

  /**
   * Exposes the operation's only variable, args, both as a map for lookups by name and as a
   * marshaller for the request body.
   */
  public static final class Variables extends Operation.Variables {
    public final @Nonnull CreateGpSubscriptionIn args;

    /**
     * The LinkedHashMap keeps insertion order, and transient excludes the map from Java
     * serialization.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * The "args" key ties this entry to $args in OPERATION_DEFINITION and to the variableName in
     * Data's field arguments.
     */
    public Variables(@Nonnull CreateGpSubscriptionIn args) {
      this.args = args;
      this.valueMap.put("args", args);
    }

    public @Nonnull CreateGpSubscriptionIn args() {
      return args;
    }

    /**
     * Callers get an unmodifiable view of the live map, so they cannot change the variables
     * through it.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the input object under "args", and its own marshaller decides how its inner
          // fields are laid out.
          writer.writeObject("args", args.marshaller());
        }
      };
    }
  }

  /**
   * The subscribed plan.
   */
  public static class Plan {
    /**
     * Index 0 is __typename and index 1 is name, and both Mapper and the marshaller use these
     * positions. Both fields are marked non-optional (false).
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final @Nonnull String __typename;

    public final @Nonnull String name;

    /**
     * A missing __typename or name stops construction here.
     */
    public Plan(@Nonnull String __typename, @Nonnull String name) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = Utils.checkNotNull(name, "name == null");
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nonnull String name() {
      return this.name;
    }

    /**
     * Writes in the same order that Mapper reads, so the written form can be mapped back into an
     * equal Plan.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Plan.this.__typename);
          writer.writeString($responseFields[1], Plan.this.name);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Plan> {
      @Override
      public Plan map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        return new Plan(__typename, name);
      }
    }
  }

  /**
   * The Google Play part of the subscription.
   */
  public static class GpSubscription {
    /**
     * Five positional entries. orderId, paymentState and autoRenewing are optional (true), while
     * __typename and expiryTime are required, and expiryTime at index 2 is the AWSDATETIME custom
     * scalar that Mapper and the marshaller cast to CustomTypeField.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("orderId", "orderId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("expiryTime", "expiryTime", null, false, CustomType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("paymentState", "paymentState", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("autoRenewing", "autoRenewing", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final @Nonnull String __typename;

    public final @Nullable String orderId;

    public final @Nonnull String expiryTime;

    public final @Nullable Integer paymentState;

    public final @Nullable Boolean autoRenewing;

    /**
     * Only __typename and expiryTime are null-checked. orderId, paymentState and autoRenewing are
     * boxed types, so they can hold null when the response omits them.
     */
    public GpSubscription(@Nonnull String __typename, @Nullable String orderId, @Nonnull String expiryTime, @Nullable Integer paymentState, @Nullable Boolean autoRenewing) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.orderId = orderId;
      this.expiryTime = Utils.checkNotNull(expiryTime, "expiryTime == null");
      this.paymentState = paymentState;
      this.autoRenewing = autoRenewing;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nullable String orderId() {
      return this.orderId;
    }

    public @Nonnull String expiryTime() {
      return this.expiryTime;
    }

    public @Nullable Integer paymentState() {
      return this.paymentState;
    }

    public @Nullable Boolean autoRenewing() {
      return this.autoRenewing;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], GpSubscription.this.__typename);
          writer.writeString($responseFields[1], GpSubscription.this.orderId);
          // The custom scalar is written through writeCustom, which lets the writer apply the
          // adapter for AWSDATETIME.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], GpSubscription.this.expiryTime);
          // Takes the boxed Integer, so a null paymentState is written as null rather than
          // unboxed.
          writer.writeInt($responseFields[3], GpSubscription.this.paymentState);
          writer.writeBoolean($responseFields[4], GpSubscription.this.autoRenewing);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<GpSubscription> {
      @Override
      public GpSubscription map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String orderId = reader.readString($responseFields[1]);
        // The cast assumes the AWSDATETIME value is produced as a String; a different mapped type
        // would throw ClassCastException here. A null result then fails the constructor's
        // expiryTime check.
        final String expiryTime = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        // readInt yields an Integer, which stays null when the field is absent, as the optional
        // flag at index 3 allows.
        final Integer paymentState = reader.readInt($responseFields[3]);
        // autoRenewing is read as a boxed Boolean, so absent means null, distinct from false.
        final Boolean autoRenewing = reader.readBoolean($responseFields[4]);
        return new GpSubscription(__typename, orderId, expiryTime, paymentState, autoRenewing);
      }
    }
  }

  /**
   * The account status after the purchase.
   */
  public static class Status {
    /**
     * status and paymentSource come over the wire as strings and become enums in Mapper. status is
     * required, and paymentSource may be missing.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("status", "status", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("paymentSource", "paymentSource", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final @Nonnull String __typename;

    public final @Nonnull UserStatusEnum status;

    public final @Nullable PaymentSourceEnum paymentSource;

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

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Status.this.__typename);
          // Writes each enum by its name(), which is the exact string that valueOf in Mapper turns
          // back into the constant.
          writer.writeString($responseFields[1], Status.this.status != null ? Status.this.status.name() : null);
          writer.writeString($responseFields[2], Status.this.paymentSource != null ? Status.this.paymentSource.name() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Status> {
      @Override
      public Status map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String statusStr = reader.readString($responseFields[1]);
        // An unknown status string makes valueOf throw IllegalArgumentException, because the match
        // is exact and case-sensitive. A missing one yields null, which the constructor then
        // rejects.
        final UserStatusEnum status = statusStr != null ? UserStatusEnum.valueOf(statusStr) : null;
        final String paymentSourceStr = reader.readString($responseFields[2]);
        // A missing paymentSource stays null, which the optional field allows; an unknown name
        // still throws from valueOf.
        final PaymentSourceEnum paymentSource = paymentSourceStr != null ? PaymentSourceEnum.valueOf(paymentSourceStr) : null;
        return new Status(__typename, status, paymentSource);
      }
    }
  }

  /**
   * The user the subscription belongs to.
   */
  public static class User {
    /**
     * The nested status object is optional, so a User can exist without one.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("status", "status", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final @Nonnull String __typename;

    public final @Nullable Status status;

    public User(@Nonnull String __typename, @Nullable Status status) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.status = status;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nullable Status status() {
      return this.status;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], User.this.__typename);
          // When status is null, null is written rather than calling marshaller() on it.
          writer.writeObject($responseFields[1], User.this.status != null ? User.this.status.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<User> {
      /**
       * Built once per User.Mapper and reused for each status object it reads.
       */
      public final Status.Mapper statusFieldMapper = new Status.Mapper();

      @Override
      public User map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The ObjectReader callback lets the reader step into the nested status object and map it
        // with statusFieldMapper. The result is null when the response has no status.
        final Status status = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Status>() {
          @Override
          public Status read(ResponseReader reader) {
            return statusFieldMapper.map(reader);
          }
        });
        return new User(__typename, status);
      }
    }
  }

  /**
   * The created subscription.
   */
  public static class CreateGpSubscription {
    /**
     * Eight positional entries in selection order, indexed 0 to 7. For example, index 6 is
     * gpSubscription, read by gpSubscriptionFieldMapper, and indices 4 and 5 are the custom
     * scalars createdAt (required) and currentPeriodEnd (optional). Moving an entry would misalign
     * both Mapper and the marshaller.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("app", "app", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("plan", "plan", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("createdAt", "createdAt", null, false, CustomType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("currentPeriodEnd", "currentPeriodEnd", null, true, CustomType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("gpSubscription", "gpSubscription", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("user", "user", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final @Nonnull String __typename;

    public final @Nonnull String id;

    public final @Nonnull ClientApp app;

    public final @Nullable Plan plan;

    public final @Nonnull String createdAt;

    public final @Nullable String currentPeriodEnd;

    public final @Nullable GpSubscription gpSubscription;

    public final @Nullable User user;

    /**
     * __typename, id, app and createdAt must be non-null, or construction fails. plan,
     * currentPeriodEnd, gpSubscription and user are stored even when null.
     */
    public CreateGpSubscription(@Nonnull String __typename, @Nonnull String id, @Nonnull ClientApp app, @Nullable Plan plan, @Nonnull String createdAt, @Nullable String currentPeriodEnd, @Nullable GpSubscription gpSubscription, @Nullable User user) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.app = Utils.checkNotNull(app, "app == null");
      this.plan = plan;
      this.createdAt = Utils.checkNotNull(createdAt, "createdAt == null");
      this.currentPeriodEnd = currentPeriodEnd;
      this.gpSubscription = gpSubscription;
      this.user = user;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nonnull String id() {
      return this.id;
    }

    public @Nonnull ClientApp app() {
      return this.app;
    }

    public @Nullable Plan plan() {
      return this.plan;
    }

    public @Nonnull String createdAt() {
      return this.createdAt;
    }

    public @Nullable String currentPeriodEnd() {
      return this.currentPeriodEnd;
    }

    public @Nullable GpSubscription gpSubscription() {
      return this.gpSubscription;
    }

    public @Nullable User user() {
      return this.user;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], CreateGpSubscription.this.__typename);
          writer.writeString($responseFields[1], CreateGpSubscription.this.id);
          // app goes out as its enum constant name, the string that ClientApp.valueOf reads back
          // in Mapper.
          writer.writeString($responseFields[2], CreateGpSubscription.this.app != null ? CreateGpSubscription.this.app.name() : null);
          writer.writeObject($responseFields[3], CreateGpSubscription.this.plan != null ? CreateGpSubscription.this.plan.marshaller() : null);
          // Both date-time fields go through writeCustom, so the AWSDATETIME adapter handles their
          // form on output.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[4], CreateGpSubscription.this.createdAt);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[5], CreateGpSubscription.this.currentPeriodEnd);
          writer.writeObject($responseFields[6], CreateGpSubscription.this.gpSubscription != null ? CreateGpSubscription.this.gpSubscription.marshaller() : null);
          writer.writeObject($responseFields[7], CreateGpSubscription.this.user != null ? CreateGpSubscription.this.user.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<CreateGpSubscription> {
      /**
       * One reusable mapper per nested object field, created along with this Mapper.
       */
      public final Plan.Mapper planFieldMapper = new Plan.Mapper();

      public final GpSubscription.Mapper gpSubscriptionFieldMapper = new GpSubscription.Mapper();

      public final User.Mapper userFieldMapper = new User.Mapper();

      @Override
      public CreateGpSubscription map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readString($responseFields[1]);
        final String appStr = reader.readString($responseFields[2]);
        // valueOf throws IllegalArgumentException for an app string with no matching ClientApp
        // constant. A missing app becomes null and then fails the constructor's check.
        final ClientApp app = appStr != null ? ClientApp.valueOf(appStr) : null;
        final Plan plan = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<Plan>() {
          @Override
          public Plan read(ResponseReader reader) {
            return planFieldMapper.map(reader);
          }
        });
        // Assumes that the AWSDATETIME custom type yields a String, as the cast requires. A null
        // createdAt is caught by the constructor, while a null currentPeriodEnd is allowed.
        final String createdAt = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[4]);
        final String currentPeriodEnd = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[5]);
        final GpSubscription gpSubscription = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<GpSubscription>() {
          @Override
          public GpSubscription read(ResponseReader reader) {
            return gpSubscriptionFieldMapper.map(reader);
          }
        });
        final User user = reader.readObject($responseFields[7], new ResponseReader.ObjectReader<User>() {
          @Override
          public User read(ResponseReader reader) {
            return userFieldMapper.map(reader);
          }
        });
        // All nested objects are built by this point, so the returned subscription carries its
        // complete tree.
        return new CreateGpSubscription(__typename, id, app, plan, createdAt, currentPeriodEnd, gpSubscription, user);
      }
    }
  }

  /**
   * The answer: the createGpSubscription field.
   */
  public static class Data implements Operation.Data {
    /**
     * The argument map marks args as a reference to the operation variable named args (kind
     * Variable), not a literal, so the name must match the Variables key. Because the field is
     * non-optional, the Data constructor rejects a null result.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("createGpSubscription", "createGpSubscription", new UnmodifiableMapBuilder<String, Object>(1)
      .put("args", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "args")
      .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    public final @Nonnull CreateGpSubscription createGpSubscription;

    public Data(@Nonnull CreateGpSubscription createGpSubscription) {
      this.createGpSubscription = Utils.checkNotNull(createGpSubscription, "createGpSubscription == null");
    }

    public @Nonnull CreateGpSubscription createGpSubscription() {
      return this.createGpSubscription;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Recurses through the nested marshallers to write the whole created subscription, down
          // to the user's status.
          writer.writeObject($responseFields[0], Data.this.createGpSubscription != null ? Data.this.createGpSubscription.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * The top of the mapper chain; constructing it constructs the CreateGpSubscription mapper
       * and, through it, every mapper below.
       */
      public final CreateGpSubscription.Mapper createGpSubscriptionFieldMapper = new CreateGpSubscription.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Mapping begins here. The reader passes the root object to
        // createGpSubscriptionFieldMapper, which then reads plan, gpSubscription and user in index
        // order.
        final CreateGpSubscription createGpSubscription = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<CreateGpSubscription>() {
          @Override
          public CreateGpSubscription read(ResponseReader reader) {
            return createGpSubscriptionFieldMapper.map(reader);
          }
        });
        return new Data(createGpSubscription);
      }
    }
  }
}
