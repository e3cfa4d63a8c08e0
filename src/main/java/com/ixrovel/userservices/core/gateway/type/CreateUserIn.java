/*
 * Builds the input object for creating a user and serialises it for an Apollo GraphQL request,
 * nesting CreateOptimizelyIn and CreateUserInfoIn through their own marshallers. email and
 * password are plain required strings, while the other nine fields are Input wrappers that start
 * absent in the Builder and are written only once set. build() checks the two required strings and
 * passes all eleven values to the constructor. marshaller() then writes them in declaration order,
 * turning enums into their constant names and nested inputs into sub-objects.
 */
package com.ixrovel.userservices.core.gateway.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public final class CreateUserIn implements InputType {
  public final @Nonnull Input<BrazeStatus> brazeStatus;

  public final @Nonnull Input<Boolean> completedPathwayOnboarding;

  /**
   * A plain String rather than an Input, so there is no absent state and the marshaller always
   * writes it.
   */
  public final @Nonnull String email;

  public final @Nonnull Input<Boolean> isFree;

  public final @Nonnull Input<Integer> maxChildren;

  public final @Nonnull Input<CreateOptimizelyIn> optimizely;

  public final @Nonnull Input<String> parseId;

  public final @Nonnull Input<UserPartner> partner;

  public final @Nonnull String password;

  public final @Nonnull Input<UserType> type;

  public final @Nonnull Input<CreateUserInfoIn> userInfo;

  /**
   * The constructor does no null checks of its own; only Builder.build() verifies email and
   * password, so direct callers must supply non-null strings and a non-null Input for every
   * wrapped field, since marshal reads each wrapper's defined flag.
   */
  public CreateUserIn(@Nonnull Input<BrazeStatus> brazeStatus,
      @Nonnull Input<Boolean> completedPathwayOnboarding, @Nonnull String email,
      @Nonnull Input<Boolean> isFree, @Nonnull Input<Integer> maxChildren,
      @Nonnull Input<CreateOptimizelyIn> optimizely, @Nonnull Input<String> parseId,
      @Nonnull Input<UserPartner> partner, @Nonnull String password, @Nonnull Input<UserType> type,
      @Nonnull Input<CreateUserInfoIn> userInfo) {
    this.brazeStatus = brazeStatus;
    this.completedPathwayOnboarding = completedPathwayOnboarding;
    this.email = email;
    this.isFree = isFree;
    this.maxChildren = maxChildren;
    this.optimizely = optimizely;
    this.parseId = parseId;
    this.partner = partner;
    this.password = password;
    this.type = type;
    this.userInfo = userInfo;
  }

  /**
   * Accessors for wrapped fields only unwrap the value; check the public field's defined flag to
   * know whether the field will be sent.
   */
  public @Nullable BrazeStatus brazeStatus() {
    return this.brazeStatus.value;
  }

  public @Nullable Boolean completedPathwayOnboarding() {
    return this.completedPathwayOnboarding.value;
  }

  public @Nonnull String email() {
    return this.email;
  }

  public @Nullable Boolean isFree() {
    return this.isFree.value;
  }

  public @Nullable Integer maxChildren() {
    return this.maxChildren.value;
  }

  public @Nullable CreateOptimizelyIn optimizely() {
    return this.optimizely.value;
  }

  public @Nullable String parseId() {
    return this.parseId.value;
  }

  public @Nullable UserPartner partner() {
    return this.partner.value;
  }

  public @Nonnull String password() {
    return this.password;
  }

  public @Nullable UserType type() {
    return this.type.value;
  }

  public @Nullable CreateUserInfoIn userInfo() {
    return this.userInfo.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        if (brazeStatus.defined) {
          // Enums travel as their constant name string; the null guard lets a defined input
          // holding null be written as null instead of throwing on name().
          writer.writeString("brazeStatus", brazeStatus.value != null ? brazeStatus.value.name() : null);
        }
        if (completedPathwayOnboarding.defined) {
          writer.writeBoolean("completedPathwayOnboarding", completedPathwayOnboarding.value);
        }
        // No defined check here, because email is required; it is written on every marshal.
        writer.writeString("email", email);
        if (isFree.defined) {
          writer.writeBoolean("isFree", isFree.value);
        }
        if (maxChildren.defined) {
          writer.writeInt("maxChildren", maxChildren.value);
        }
        if (optimizely.defined) {
          // The nested input contributes its own marshaller, so its defined fields appear as a
          // sub-object under this key; a defined null writes null.
          writer.writeObject("optimizely", optimizely.value != null ? optimizely.value.marshaller() : null);
        }
        if (parseId.defined) {
          writer.writeString("parseId", parseId.value);
        }
        if (partner.defined) {
          // Same enum-to-name conversion as brazeStatus, with the same null guard.
          writer.writeString("partner", partner.value != null ? partner.value.name() : null);
        }
        // Written unconditionally, like email.
        writer.writeString("password", password);
        if (type.defined) {
          writer.writeString("type", type.value != null ? type.value.name() : null);
        }
        if (userInfo.defined) {
          // userInfo nests a CreateUserInfoIn the same way, so its defined fields appear as a
          // sub-object here.
          writer.writeObject("userInfo", userInfo.value != null ? userInfo.value.marshaller() : null);
        }
      }
    };
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public @Nonnull Input<BrazeStatus> brazeStatus = Input.absent();

    public @Nonnull Input<Boolean> completedPathwayOnboarding = Input.absent();

    /**
     * Unlike the wrapped fields, email and password start null in the Builder and must be set
     * before build().
     */
    public @Nonnull String email;

    public @Nonnull Input<Boolean> isFree = Input.absent();

    public @Nonnull Input<Integer> maxChildren = Input.absent();

    public @Nonnull Input<CreateOptimizelyIn> optimizely = Input.absent();

    public @Nonnull Input<String> parseId = Input.absent();

    public @Nonnull Input<UserPartner> partner = Input.absent();

    public @Nonnull String password;

    public @Nonnull Input<UserType> type = Input.absent();

    public @Nonnull Input<CreateUserInfoIn> userInfo = Input.absent();

    /**
     * Each wrapped setter replaces the earlier wrapper and returns this, so calls chain and the
     * last call wins.
     */
    public Builder brazeStatus(@Nullable BrazeStatus brazeStatus) {
      this.brazeStatus = Input.fromNullable(brazeStatus);
      return this;
    }

    public Builder completedPathwayOnboarding(@Nullable Boolean completedPathwayOnboarding) {
      this.completedPathwayOnboarding = Input.fromNullable(completedPathwayOnboarding);
      return this;
    }

    /**
     * email and password are stored directly without an Input wrapper, matching the required
     * fields.
     */
    public Builder email(@Nonnull String email) {
      this.email = email;
      return this;
    }

    public Builder isFree(@Nullable Boolean isFree) {
      this.isFree = Input.fromNullable(isFree);
      return this;
    }

    public Builder maxChildren(@Nullable Integer maxChildren) {
      this.maxChildren = Input.fromNullable(maxChildren);
      return this;
    }

    public Builder optimizely(@Nullable CreateOptimizelyIn optimizely) {
      this.optimizely = Input.fromNullable(optimizely);
      return this;
    }

    public Builder parseId(@Nullable String parseId) {
      this.parseId = Input.fromNullable(parseId);
      return this;
    }

    public Builder partner(@Nullable UserPartner partner) {
      this.partner = Input.fromNullable(partner);
      return this;
    }

    public Builder password(@Nonnull String password) {
      this.password = password;
      return this;
    }

    public Builder type(@Nullable UserType type) {
      this.type = Input.fromNullable(type);
      return this;
    }

    public Builder userInfo(@Nullable CreateUserInfoIn userInfo) {
      this.userInfo = Input.fromNullable(userInfo);
      return this;
    }

    public CreateUserIn build() {
      // These checks make build() fail at once if either required string was never set, before any
      // object is created or marshalled.
      Utils.checkNotNull(email, "email == null");
      Utils.checkNotNull(password, "password == null");
      return new CreateUserIn(brazeStatus, completedPathwayOnboarding, email, isFree, maxChildren, optimizely, parseId, partner, password, type, userInfo);
    }
  }
}
