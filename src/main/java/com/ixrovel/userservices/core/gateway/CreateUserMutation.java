/*
 * Defines the CreateUser GraphQL mutation for the Apollo runtime, with one required CreateUserIn
 * variable and a reply nested four levels deep. The operation is constructed from the input,
 * either directly or through Builder, and the input is held in Variables, which writes it under
 * the name args. The reply is parsed from the outside in: Data.Mapper reads createUser,
 * CreateUser.Mapper reads its user, and User.Mapper reads the user's scalar fields. User.Mapper
 * then hands the optional userInfo and optimizely objects to UserInfo.Mapper and
 * Optimizely.Mapper. Every level reads and writes by position in its own $responseFields array,
 * and the marshallers walk the same tree back out in the same order.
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
import com.ixrovel.userservices.core.gateway.type.BrazeStatus;
import com.ixrovel.userservices.core.gateway.type.CreateUserIn;
import com.ixrovel.userservices.core.gateway.type.CustomType;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * GraphQL mutation that creates an account; sent by the admin client.
 */
public final class CreateUserMutation implements Mutation<CreateUserMutation.Data, CreateUserMutation.Data, CreateUserMutation.Variables> {
  /**
   * The nesting in this text mirrors the nested classes below one to one: createUser, then user,
   * then userInfo and optimizely. Each selection set corresponds to one class's $responseFields. A
   * field added here therefore needs an array entry, a Java field, a constructor parameter, and
   * lines in both marshaller() and Mapper.map() of the matching class.
   */
  public static final String OPERATION_DEFINITION = "mutation CreateUser($args: CreateUserIn!) {\n"
      + "  createUser(args: $args) {\n"
      + "    __typename\n"
      + "    user {\n"
      + "      __typename\n"
      + "      id\n"
      + "      createdAt\n"
      + "      email\n"
      + "      parseId\n"
      + "      userInfo {\n"
      + "        __typename\n"
      + "        firstName\n"
      + "        lastName\n"
      + "      }\n"
      + "      maxChildren\n"
      + "      partner\n"
      + "      optimizely {\n"
      + "        __typename\n"
      + "        userId\n"
      + "      }\n"
      + "      brazeStatus\n"
      + "    }\n"
      + "  }\n"
      + "}";

  /**
   * queryDocument returns this text.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * Stateless, and shared by every instance through name().
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CreateUser";
    }
  };

  /**
   * Created once by the constructor; variables() always returns this same object.
   */
  public final CreateUserMutation.Variables variables;

  /**
   * A null input is refused before Variables is built.
   */
  public CreateUserMutation(@Nonnull CreateUserIn args) {
    Utils.checkNotNull(args, "args == null");
    variables = new CreateUserMutation.Variables(args);
  }

  @Override
  public String operationId() {
    // A fixed identifier for the whole operation, the same for every instance regardless of input.
    return "3824702c9bb587541c7111350a265c06931666d38bc8915dd7d27e9a09a687ed";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public CreateUserMutation.Data wrapData(CreateUserMutation.Data data) {
    return data;
  }

  @Override
  public CreateUserMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CreateUserMutation.Data> responseFieldMapper() {
    // Returns a new Data.Mapper on each call. Building it also builds the CreateUser, User,
    // UserInfo and Optimizely mappers through their field initializers.
    return new CreateUserMutation.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * args may be set through args(...) or through the public field. build() checks it only when
   * called, so a missing input is reported there.
   */
  public static final class Builder {
    public @Nonnull CreateUserIn args;

    Builder() {
    }

    public Builder args(@Nonnull CreateUserIn args) {
      this.args = args;
      return this;
    }

    public CreateUserMutation build() {
      Utils.checkNotNull(args, "args == null");
      return new CreateUserMutation(args);
    }
  }

  /**
   * Holds the single variable. The name "args" appears in valueMap, in marshaller(), as $args in
   * OPERATION_DEFINITION, and as variableName in Data.$responseFields; all four places must use
   * the same name.
   */
  public static final class Variables extends Operation.Variables {
    public final @Nonnull CreateUserIn args;

    /**
     * Filled once in the constructor. Because it is transient, Java serialization leaves it out.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(@Nonnull CreateUserIn args) {
      this.args = args;
      this.valueMap.put("args", args);
    }

    public @Nonnull CreateUserIn args() {
      return args;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot change which variables are sent.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The input object's own marshaller writes its fields inside the "args" object.
          writer.writeObject("args", args.marshaller());
        }
      };
    }
  }

  /**
   * The new user's names.
   */
  public static class UserInfo {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("firstName", "firstName", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("lastName", "lastName", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final @Nonnull String __typename;

    public final @Nullable String firstName;

    public final @Nullable String lastName;

    /**
     * firstName and lastName are stored as given and may be null.
     */
    public UserInfo(@Nonnull String __typename, @Nullable String firstName, @Nullable String lastName) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.firstName = firstName;
      this.lastName = lastName;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nullable String firstName() {
      return this.firstName;
    }

    public @Nullable String lastName() {
      return this.lastName;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes in the same order, and at the same indices, that Mapper.map() reads.
          writer.writeString($responseFields[0], UserInfo.this.__typename);
          writer.writeString($responseFields[1], UserInfo.this.firstName);
          writer.writeString($responseFields[2], UserInfo.this.lastName);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<UserInfo> {
      @Override
      public UserInfo map(ResponseReader reader) {
        // Indices 0 to 2 follow the order of $responseFields above.
        final String __typename = reader.readString($responseFields[0]);
        final String firstName = reader.readString($responseFields[1]);
        final String lastName = reader.readString($responseFields[2]);
        return new UserInfo(__typename, firstName, lastName);
      }
    }
  }

  /**
   * The new user's experiment id.
   */
  public static class Optimizely {
    /**
     * userId is optional; only __typename must be present.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("userId", "userId", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final @Nonnull String __typename;

    /**
     * Null when the reply carries no userId.
     */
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
          // Both entries are written by index, matching the reads in Optimizely.Mapper.
          writer.writeString($responseFields[0], Optimizely.this.__typename);
          writer.writeString($responseFields[1], Optimizely.this.userId);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Optimizely> {
      @Override
      public Optimizely map(ResponseReader reader) {
        // A missing userId gives a null field rather than an error.
        final String __typename = reader.readString($responseFields[0]);
        final String userId = reader.readString($responseFields[1]);
        return new Optimizely(__typename, userId);
      }
    }
  }

  /**
   * The created user.
   */
  public static class User {
    /**
     * Ten entries, reached by index 0 to 9 in marshaller() and Mapper.map(). __typename, id,
     * createdAt and email are required; the other six are flagged optional. userInfo and
     * optimizely are object entries read through nested mappers. brazeStatus is declared as a
     * string entry and becomes an enum only after it is read.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("createdAt", "createdAt", null, false, CustomType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("email", "email", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("parseId", "parseId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("userInfo", "userInfo", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("maxChildren", "maxChildren", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("partner", "partner", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("optimizely", "optimizely", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("brazeStatus", "brazeStatus", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final @Nonnull String __typename;

    public final @Nonnull String id;

    /**
     * The custom-type value as read, kept as a string with no date parsing.
     */
    public final @Nonnull String createdAt;

    public final @Nonnull String email;

    public final @Nullable String parseId;

    public final @Nullable UserInfo userInfo;

    /**
     * Boxed so that an absent maxChildren can be held as null instead of defaulting to 0.
     */
    public final @Nullable Integer maxChildren;

    public final @Nullable String partner;

    public final @Nullable Optimizely optimizely;

    /**
     * Parsed from the reply's string by enum constant name; null when the reply has no value.
     */
    public final @Nullable BrazeStatus brazeStatus;

    /**
     * Only the first four arguments are checked for null. A reply missing, for example, email
     * fails here with an exception naming email, while any of the six optional values may be null.
     */
    public User(@Nonnull String __typename, @Nonnull String id, @Nonnull String createdAt, @Nonnull String email, @Nullable String parseId, @Nullable UserInfo userInfo, @Nullable Integer maxChildren, @Nullable String partner, @Nullable Optimizely optimizely, @Nullable BrazeStatus brazeStatus) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.createdAt = Utils.checkNotNull(createdAt, "createdAt == null");
      this.email = Utils.checkNotNull(email, "email == null");
      this.parseId = parseId;
      this.userInfo = userInfo;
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

    public @Nonnull String email() {
      return this.email;
    }

    public @Nullable String parseId() {
      return this.parseId;
    }

    public @Nullable UserInfo userInfo() {
      return this.userInfo;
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
          writer.writeString($responseFields[0], User.this.__typename);
          writer.writeString($responseFields[1], User.this.id);
          // createdAt is the one custom-type field, so only entry 2 is cast to CustomTypeField.
          // The cast depends on that entry being built with forCustomType.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], User.this.createdAt);
          writer.writeString($responseFields[3], User.this.email);
          writer.writeString($responseFields[4], User.this.parseId);
          // Each optional nested object is written through its own marshaller when present, and as
          // null when absent.
          writer.writeObject($responseFields[5], User.this.userInfo != null ? User.this.userInfo.marshaller() : null);
          writer.writeInt($responseFields[6], User.this.maxChildren);
          writer.writeString($responseFields[7], User.this.partner);
          writer.writeObject($responseFields[8], User.this.optimizely != null ? User.this.optimizely.marshaller() : null);
          // The enum is written back as its constant name, the same string Mapper.map() passes to
          // valueOf. A value written here therefore reads back as the same constant.
          writer.writeString($responseFields[9], User.this.brazeStatus != null ? User.this.brazeStatus.name() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<User> {
      /**
       * Both nested mappers are built once per User.Mapper and reused for every user it parses.
       */
      public final UserInfo.Mapper userInfoFieldMapper = new UserInfo.Mapper();

      public final Optimizely.Mapper optimizelyFieldMapper = new Optimizely.Mapper();

      @Override
      public User map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readString($responseFields[1]);
        // The custom-type read result is cast to String; any other object type would throw
        // ClassCastException.
        final String createdAt = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        final String email = reader.readString($responseFields[3]);
        final String parseId = reader.readString($responseFields[4]);
        // readObject hands the callback a reader for the userInfo object, and the callback
        // delegates to UserInfo.Mapper.
        final UserInfo userInfo = reader.readObject($responseFields[5], new ResponseReader.ObjectReader<UserInfo>() {
          @Override
          public UserInfo read(ResponseReader reader) {
            return userInfoFieldMapper.map(reader);
          }
        });
        // The boxed result of readInt stays boxed, so a missing value remains null.
        final Integer maxChildren = reader.readInt($responseFields[6]);
        final String partner = reader.readString($responseFields[7]);
        final Optimizely optimizely = reader.readObject($responseFields[8], new ResponseReader.ObjectReader<Optimizely>() {
          @Override
          public Optimizely read(ResponseReader reader) {
            return optimizelyFieldMapper.map(reader);
          }
        });
        final String brazeStatusStr = reader.readString($responseFields[9]);
        // A null string gives a null enum. Otherwise valueOf needs an exact, case-sensitive match
        // with a constant name, and a string with no matching constant throws
        // IllegalArgumentException, failing the whole parse. For example, a string equal to a
        // constant's name returns that constant, while the same name in different letter case
        // throws.
        final BrazeStatus brazeStatus = brazeStatusStr != null ? BrazeStatus.valueOf(brazeStatusStr) : null;
        // Arguments follow the constructor's parameter order. Several neighbouring parameters are
        // Strings, so a reordering would still compile.
        return new User(__typename, id, createdAt, email, parseId, userInfo, maxChildren, partner, optimizely, brazeStatus);
      }
    }
  }

  /**
   * The result of creating an account.
   */
  public static class CreateUser {
    /**
     * Two entries: the required __typename at index 0 and the required user object at index 1.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("user", "user", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final @Nonnull String __typename;

    public final @Nonnull User user;

    /**
     * Both values are required, so a reply without a user object fails here.
     */
    public CreateUser(@Nonnull String __typename, @Nonnull User user) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.user = Utils.checkNotNull(user, "user == null");
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nonnull User user() {
      return this.user;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], CreateUser.this.__typename);
          // The user writes its ten fields through its own marshaller.
          writer.writeObject($responseFields[1], CreateUser.this.user != null ? CreateUser.this.user.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<CreateUser> {
      /**
       * Created once and reused for every parse by this mapper.
       */
      public final User.Mapper userFieldMapper = new User.Mapper();

      @Override
      public CreateUser map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The callback receives a reader scoped to the user object and delegates to User.Mapper,
        // which in turn reads the nested userInfo and optimizely objects.
        final User user = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<User>() {
          @Override
          public User read(ResponseReader reader) {
            return userFieldMapper.map(reader);
          }
        });
        return new CreateUser(__typename, user);
      }
    }
  }

  /**
   * The answer: the createUser field.
   */
  public static class Data implements Operation.Data {
    /**
     * Binds the createUser field's args argument to the operation variable args, the $args in
     * OPERATION_DEFINITION, rather than to a literal value.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("createUser", "createUser", new UnmodifiableMapBuilder<String, Object>(1)
      .put("args", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "args")
      .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    public final @Nonnull CreateUser createUser;

    public Data(@Nonnull CreateUser createUser) {
      // A reply without createUser cannot produce a Data.
      this.createUser = Utils.checkNotNull(createUser, "createUser == null");
    }

    public @Nonnull CreateUser createUser() {
      return this.createUser;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Starts the outward walk: Data writes createUser, which writes user, which writes
          // userInfo and optimizely.
          writer.writeObject($responseFields[0], Data.this.createUser != null ? Data.this.createUser.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Holds the chain to the mappers for every nested level; one instance serves all parses.
       */
      public final CreateUser.Mapper createUserFieldMapper = new CreateUser.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The parse starts here: the reader is scoped to createUser and passed down to
        // CreateUser.Mapper.
        final CreateUser createUser = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<CreateUser>() {
          @Override
          public CreateUser read(ResponseReader reader) {
            return createUserFieldMapper.map(reader);
          }
        });
        return new Data(createUser);
      }
    }
  }
}
