/*
 * Builds the request for the CreateAmazonSubscription GraphQL mutation and turns its JSON answer
 * into immutable Java objects through the Apollo runtime. A caller supplies one
 * AmazonSubscriptionIn value, which the mutation wraps in Variables; Apollo writes it as the
 * "args" variable beside the query text that queryDocument returns. On the answer side,
 * responseFieldMapper hands Apollo a Data.Mapper. That mapper walks a fixed tree of nested
 * mappers: CreateAmazonSubscription, then Plan, AmazonSubscription and User, then Status. Each
 * level reads its fields in the order of its own $responseFields table, and each response class
 * has a marshaller that writes the same fields back in that order, so reader, writer and field
 * table must stay in step.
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
import com.ixrovel.userservices.core.gateway.type.AmazonSubscriptionIn;
import com.ixrovel.userservices.core.gateway.type.ClientApp;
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
 * GraphQL mutation that registers an Amazon subscription for the signed-in user.
 */
public final class CreateAmazonSubscriptionMutation implements Mutation<CreateAmazonSubscriptionMutation.Data, CreateAmazonSubscriptionMutation.Data, CreateAmazonSubscriptionMutation.Variables> {
  /**
   * The selection set decides which fields the server returns. Every field listed here needs a
   * matching entry in the $responseFields table of the class for that level, or its value is never
   * read into Java. $args is declared non-null (AmazonSubscriptionIn!), which agrees with the null
   * check in the constructor.
   */
  public static final String OPERATION_DEFINITION = "mutation CreateAmazonSubscription($args: AmazonSubscriptionIn!) {\n"
      + "  createAmazonSubscription(args: $args) {\n"
      + "    __typename\n"
      + "    id\n"
      + "    app\n"
      + "    plan {\n"
      + "      __typename\n"
      + "      name\n"
      + "    }\n"
      + "    createdAt\n"
      + "    currentPeriodEnd\n"
      + "    amazonSubscription {\n"
      + "      __typename\n"
      + "      receiptId\n"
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
   * Holds the same string as OPERATION_DEFINITION, and queryDocument returns it, so editing the
   * definition changes what is sent.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * One shared instance, returned by name(). Its string matches the operation name written in
   * OPERATION_DEFINITION.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CreateAmazonSubscription";
    }
  };

  /**
   * Final and set once in the constructor, so the input of a given mutation object cannot be
   * swapped after creation.
   */
  public final CreateAmazonSubscriptionMutation.Variables variables;

  /**
   * Rejects a null input here, before it can reach Variables, whose marshaller later calls
   * args.marshaller().
   */
  public CreateAmazonSubscriptionMutation(@Nonnull AmazonSubscriptionIn args) {
    Utils.checkNotNull(args, "args == null");
    variables = new CreateAmazonSubscriptionMutation.Variables(args);
  }

  /**
   * Returns a fixed identifier string. Nothing in this class derives it from OPERATION_DEFINITION,
   * so editing the query text does not change it.
   */
  @Override
  public String operationId() {
    return "c02fc75d75db188ac97b66bee0569f321802f48a98e0a3b063b4497bf4694370";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Data is both the raw and the wrapped result type in this Mutation's type parameters, so no
   * conversion is needed and the same object is returned.
   */
  @Override
  public CreateAmazonSubscriptionMutation.Data wrapData(CreateAmazonSubscriptionMutation.Data data) {
    return data;
  }

  @Override
  public CreateAmazonSubscriptionMutation.Variables variables() {
    return variables;
  }

  /**
   * A fresh Data.Mapper is made on every call, and its field initializers build the whole chain of
   * child mappers. Those mappers hold only other mappers, so none carries state from one map call
   * to the next.
   */
  @Override
  public ResponseFieldMapper<CreateAmazonSubscriptionMutation.Data> responseFieldMapper() {
    return new CreateAmazonSubscriptionMutation.Data.Mapper();
  }

  /**
   * An alternative to the constructor. build() checks args before constructing, so forgetting to
   * call args() fails at build time with "args == null".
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
     * Public and mutable until build() is called, and null until args() sets it.
     */
    public @Nonnull AmazonSubscriptionIn args;

    Builder() {
    }

    public Builder args(@Nonnull AmazonSubscriptionIn args) {
      this.args = args;
      return this;
    }

    public CreateAmazonSubscriptionMutation build() {
      Utils.checkNotNull(args, "args == null");
      return new CreateAmazonSubscriptionMutation(args);
    }
  }

  /**
   * Carries the single GraphQL variable of this operation in two forms: a name-to-value map for
   * lookups and a marshaller for writing the JSON request.
   */
  public static final class Variables extends Operation.Variables {
    public final @Nonnull AmazonSubscriptionIn args;

    /**
     * Keeps insertion order, so entries come back in the order they were put. Being transient
     * keeps it out of Java serialization of this object.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * The key "args" must match the $args variable in OPERATION_DEFINITION and the variableName in
     * Data's field arguments.
     */
    public Variables(@Nonnull AmazonSubscriptionIn args) {
      this.args = args;
      this.valueMap.put("args", args);
    }

    public @Nonnull AmazonSubscriptionIn args() {
      return args;
    }

    /**
     * Returns a read-only view of the live map, so callers cannot add or remove variables through
     * it.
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
          // Writes the input under the variable name "args" and leaves the layout of its inner
          // fields to the input type's own marshaller.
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
     * The entries are positional: Mapper reads index 0 as __typename and index 1 as name, and the
     * marshaller writes them the same way, so reordering entries breaks both. The false flag marks
     * both fields as non-optional, which matches the null checks in the constructor.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final @Nonnull String __typename;

    public final @Nonnull String name;

    public Plan(@Nonnull String __typename, @Nonnull String name) {
      // If the response lacks __typename or name, construction fails here, so a Plan is never
      // built with a missing required field.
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
     * Writes the fields in the same order that Mapper reads them, so the output has a shape Mapper
     * can read back.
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
   * The Amazon part of the subscription.
   */
  public static class AmazonSubscription {
    /**
     * receiptId is flagged optional (true), so it may be absent and then stays null; __typename is
     * required.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("receiptId", "receiptId", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final @Nonnull String __typename;

    public final @Nullable String receiptId;

    /**
     * Only __typename is null-checked. A null receiptId is stored as is.
     */
    public AmazonSubscription(@Nonnull String __typename, @Nullable String receiptId) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.receiptId = receiptId;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nullable String receiptId() {
      return this.receiptId;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], AmazonSubscription.this.__typename);
          writer.writeString($responseFields[1], AmazonSubscription.this.receiptId);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<AmazonSubscription> {
      @Override
      public AmazonSubscription map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String receiptId = reader.readString($responseFields[1]);
        return new AmazonSubscription(__typename, receiptId);
      }
    }
  }

  /**
   * The account status after the purchase.
   */
  public static class Status {
    /**
     * status and paymentSource arrive as strings and Mapper turns them into enums. status is
     * required, while paymentSource is optional.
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
          // Each enum is written by its constant name, the same string that Mapper passes to
          // valueOf, so a Status written here reads back unchanged.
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
        // valueOf needs an exact, case-sensitive match to a constant name, and a string the enum
        // lacks throws IllegalArgumentException. A missing status leaves null here, which the
        // constructor's null check then rejects.
        final UserStatusEnum status = statusStr != null ? UserStatusEnum.valueOf(statusStr) : null;
        final String paymentSourceStr = reader.readString($responseFields[2]);
        // Uses the same conversion, but a missing paymentSource simply stays null because the
        // field is optional.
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
     * status is a nested object that may be null; Mapper reads it with Status.Mapper.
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
          // Writes a null Status as null instead of calling marshaller() on it.
          writer.writeObject($responseFields[1], User.this.status != null ? User.this.status.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<User> {
      /**
       * Created once per User.Mapper and reused for every status object that this mapper reads.
       */
      public final Status.Mapper statusFieldMapper = new Status.Mapper();

      @Override
      public User map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The anonymous ObjectReader lets the reader step into the nested status object and apply
        // statusFieldMapper to it. status ends up null when the response carries no status object.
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
  public static class CreateAmazonSubscription {
    /**
     * Eight entries, indexed 0 to 7 in the order of the query selection. For example, index 4 is
     * createdAt, a required AWSDATETIME custom scalar, and index 5 is currentPeriodEnd, an
     * optional one. Mapper and marshaller both use these indices, and their casts to
     * ResponseField.CustomTypeField depend on entries 4 and 5 being built with forCustomType.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("app", "app", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("plan", "plan", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("createdAt", "createdAt", null, false, CustomType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("currentPeriodEnd", "currentPeriodEnd", null, true, CustomType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("amazonSubscription", "amazonSubscription", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("user", "user", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final @Nonnull String __typename;

    public final @Nonnull String id;

    public final @Nonnull ClientApp app;

    public final @Nullable Plan plan;

    public final @Nonnull String createdAt;

    public final @Nullable String currentPeriodEnd;

    public final @Nullable AmazonSubscription amazonSubscription;

    public final @Nullable User user;

    /**
     * The required fields (__typename, id, app, createdAt) are null-checked, and construction
     * fails if any is absent. plan, currentPeriodEnd, amazonSubscription and user may be null.
     */
    public CreateAmazonSubscription(@Nonnull String __typename, @Nonnull String id, @Nonnull ClientApp app, @Nullable Plan plan, @Nonnull String createdAt, @Nullable String currentPeriodEnd, @Nullable AmazonSubscription amazonSubscription, @Nullable User user) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.app = Utils.checkNotNull(app, "app == null");
      this.plan = plan;
      this.createdAt = Utils.checkNotNull(createdAt, "createdAt == null");
      this.currentPeriodEnd = currentPeriodEnd;
      this.amazonSubscription = amazonSubscription;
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

    public @Nullable AmazonSubscription amazonSubscription() {
      return this.amazonSubscription;
    }

    public @Nullable User user() {
      return this.user;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], CreateAmazonSubscription.this.__typename);
          writer.writeString($responseFields[1], CreateAmazonSubscription.this.id);
          // Writes app as its enum constant name, the form that ClientApp.valueOf expects in
          // Mapper.
          writer.writeString($responseFields[2], CreateAmazonSubscription.this.app != null ? CreateAmazonSubscription.this.app.name() : null);
          writer.writeObject($responseFields[3], CreateAmazonSubscription.this.plan != null ? CreateAmazonSubscription.this.plan.marshaller() : null);
          // Custom scalars go through writeCustom, so the writer can apply whatever adapter is
          // registered for AWSDATETIME.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[4], CreateAmazonSubscription.this.createdAt);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[5], CreateAmazonSubscription.this.currentPeriodEnd);
          writer.writeObject($responseFields[6], CreateAmazonSubscription.this.amazonSubscription != null ? CreateAmazonSubscription.this.amazonSubscription.marshaller() : null);
          writer.writeObject($responseFields[7], CreateAmazonSubscription.this.user != null ? CreateAmazonSubscription.this.user.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<CreateAmazonSubscription> {
      /**
       * Each nested object field has its own child mapper, built once with this Mapper and reused
       * across map calls.
       */
      public final Plan.Mapper planFieldMapper = new Plan.Mapper();

      public final AmazonSubscription.Mapper amazonSubscriptionFieldMapper = new AmazonSubscription.Mapper();

      public final User.Mapper userFieldMapper = new User.Mapper();

      @Override
      public CreateAmazonSubscription map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readString($responseFields[1]);
        final String appStr = reader.readString($responseFields[2]);
        // An app string with no matching ClientApp constant throws IllegalArgumentException. A
        // missing app becomes null and is then rejected by the constructor.
        final ClientApp app = appStr != null ? ClientApp.valueOf(appStr) : null;
        final Plan plan = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<Plan>() {
          @Override
          public Plan read(ResponseReader reader) {
            return planFieldMapper.map(reader);
          }
        });
        // The cast assumes the value produced for the AWSDATETIME custom type is a String; any
        // other type would throw ClassCastException here.
        final String createdAt = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[4]);
        final String currentPeriodEnd = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[5]);
        final AmazonSubscription amazonSubscription = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<AmazonSubscription>() {
          @Override
          public AmazonSubscription read(ResponseReader reader) {
            return amazonSubscriptionFieldMapper.map(reader);
          }
        });
        final User user = reader.readObject($responseFields[7], new ResponseReader.ObjectReader<User>() {
          @Override
          public User read(ResponseReader reader) {
            return userFieldMapper.map(reader);
          }
        });
        // Every nested object is fully built before this call, so the returned object tree is
        // complete.
        return new CreateAmazonSubscription(__typename, id, app, plan, createdAt, currentPeriodEnd, amazonSubscription, user);
      }
    }
  }

  /**
   * The answer: the createAmazonSubscription field.
   */
  public static class Data implements Operation.Data {
    /**
     * The argument map says that args comes from the operation variable named args (kind Variable)
     * rather than from a literal, so its name must match the key in Variables.valueMap. The field
     * is non-optional, so a null createAmazonSubscription makes the Data constructor fail.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("createAmazonSubscription", "createAmazonSubscription", new UnmodifiableMapBuilder<String, Object>(1)
      .put("args", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "args")
      .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    public final @Nonnull CreateAmazonSubscription createAmazonSubscription;

    public Data(@Nonnull CreateAmazonSubscription createAmazonSubscription) {
      this.createAmazonSubscription = Utils.checkNotNull(createAmazonSubscription, "createAmazonSubscription == null");
    }

    public @Nonnull CreateAmazonSubscription createAmazonSubscription() {
      return this.createAmazonSubscription;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // writeObject with the nested marshaller recurses down the whole subscription tree:
          // plan, amazonSubscription, user and its status.
          writer.writeObject($responseFields[0], Data.this.createAmazonSubscription != null ? Data.this.createAmazonSubscription.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * The root of the mapper chain; creating it creates every nested mapper below it.
       */
      public final CreateAmazonSubscription.Mapper createAmazonSubscriptionFieldMapper = new CreateAmazonSubscription.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Reading starts here. The reader passes the nested object to
        // createAmazonSubscriptionFieldMapper, which in turn reads plan, amazonSubscription and
        // user.
        final CreateAmazonSubscription createAmazonSubscription = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<CreateAmazonSubscription>() {
          @Override
          public CreateAmazonSubscription read(ResponseReader reader) {
            return createAmazonSubscriptionFieldMapper.map(reader);
          }
        });
        return new Data(createAmazonSubscription);
      }
    }
  }
}
