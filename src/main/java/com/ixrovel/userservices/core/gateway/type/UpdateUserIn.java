/*
 * Describes a partial user update as a GraphQL input object in which every field is optional and
 * two of them hold nested input objects. The Builder starts every field absent, and each setter
 * marks its field defined. build() passes the fields to the constructor unchanged, with no
 * required-field check. marshaller() writes only the defined fields, turning the enum into its
 * constant name and handing optimizely and userInfo to their own marshallers, so their omission
 * rules apply one level down.
 */
package com.ixrovel.userservices.core.gateway.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;

import java.io.IOException;

import javax.annotation.Nullable;

public final class UpdateUserIn implements InputType {
  /**
   * Each field is an Input: when defined is false the key is omitted at marshal time, and when it
   * is true the value is written even if it is null.
   */
  public final Input<BrazeStatus> brazeStatus;

  public final Input<Boolean> completedPathwayOnboarding;

  public final Input<String> email;

  public final Input<Boolean> isFree;

  public final Input<Integer> maxChildren;

  /**
   * Nested input; its required id is enforced only if that object was created through its own
   * Builder.
   */
  public final Input<UpdateOptimizelyIn> optimizely;

  public final Input<String> password;

  public final Input<UpdateUserInfoIn> userInfo;

  public UpdateUserIn(Input<BrazeStatus> brazeStatus, Input<Boolean> completedPathwayOnboarding,
      Input<String> email, Input<Boolean> isFree, Input<Integer> maxChildren,
      Input<UpdateOptimizelyIn> optimizely, Input<String> password, Input<UpdateUserInfoIn> userInfo) {
    this.brazeStatus = brazeStatus;
    this.completedPathwayOnboarding = completedPathwayOnboarding;
    this.email = email;
    this.isFree = isFree;
    this.maxChildren = maxChildren;
    this.optimizely = optimizely;
    this.password = password;
    this.userInfo = userInfo;
  }

  /**
   * Returns null both for an omitted field and for an explicit null; check brazeStatus.defined to
   * distinguish them.
   */
  public @Nullable BrazeStatus brazeStatus() {
    return this.brazeStatus.value;
  }

  public @Nullable Boolean completedPathwayOnboarding() {
    return this.completedPathwayOnboarding.value;
  }

  public @Nullable String email() {
    return this.email.value;
  }

  public @Nullable Boolean isFree() {
    return this.isFree.value;
  }

  public @Nullable Integer maxChildren() {
    return this.maxChildren.value;
  }

  public @Nullable UpdateOptimizelyIn optimizely() {
    return this.optimizely.value;
  }

  public @Nullable String password() {
    return this.password.value;
  }

  public @Nullable UpdateUserInfoIn userInfo() {
    return this.userInfo.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        if (UpdateUserIn.this.brazeStatus.defined) {
          // The enum is sent as its Java constant name from name(); a defined null is written as a
          // null string.
          writer.writeString("brazeStatus", UpdateUserIn.this.brazeStatus.value != null ? UpdateUserIn.this.brazeStatus.value.name() : null);
        }
        if (UpdateUserIn.this.completedPathwayOnboarding.defined) {
          writer.writeBoolean("completedPathwayOnboarding", UpdateUserIn.this.completedPathwayOnboarding.value);
        }
        if (UpdateUserIn.this.email.defined) {
          writer.writeString("email", UpdateUserIn.this.email.value);
        }
        if (UpdateUserIn.this.isFree.defined) {
          writer.writeBoolean("isFree", UpdateUserIn.this.isFree.value);
        }
        if (UpdateUserIn.this.maxChildren.defined) {
          writer.writeInt("maxChildren", UpdateUserIn.this.maxChildren.value);
        }
        if (UpdateUserIn.this.optimizely.defined) {
          // A non-null value is written through its own marshaller, so only that object's defined
          // fields appear; a defined null writes a null object.
          writer.writeObject("optimizely", UpdateUserIn.this.optimizely.value != null ? UpdateUserIn.this.optimizely.value.marshaller() : null);
        }
        if (UpdateUserIn.this.password.defined) {
          writer.writeString("password", UpdateUserIn.this.password.value);
        }
        if (UpdateUserIn.this.userInfo.defined) {
          writer.writeObject("userInfo", UpdateUserIn.this.userInfo.value != null ? UpdateUserIn.this.userInfo.value.marshaller() : null);
        }
      }
    };
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Builder fields are public, so callers may also assign an Input directly, for example
     * Input.absent() to undo an earlier setter call.
     */
    public Input<BrazeStatus> brazeStatus = Input.absent();

    public Input<Boolean> completedPathwayOnboarding = Input.absent();

    public Input<String> email = Input.absent();

    public Input<Boolean> isFree = Input.absent();

    public Input<Integer> maxChildren = Input.absent();

    public Input<UpdateOptimizelyIn> optimizely = Input.absent();

    public Input<String> password = Input.absent();

    public Input<UpdateUserInfoIn> userInfo = Input.absent();

    public Builder brazeStatus(@Nullable BrazeStatus brazeStatus) {
      this.brazeStatus = Input.fromNullable(brazeStatus);
      return this;
    }

    public Builder completedPathwayOnboarding(@Nullable Boolean completedPathwayOnboarding) {
      this.completedPathwayOnboarding = Input.fromNullable(completedPathwayOnboarding);
      return this;
    }

    public Builder email(@Nullable String email) {
      // Example: email(null) stores a defined Input with a null value, so the output contains
      // email set to null; never calling email() leaves the key out.
      this.email = Input.fromNullable(email);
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

    public Builder optimizely(@Nullable UpdateOptimizelyIn optimizely) {
      this.optimizely = Input.fromNullable(optimizely);
      return this;
    }

    public Builder password(@Nullable String password) {
      this.password = Input.fromNullable(password);
      return this;
    }

    public Builder userInfo(@Nullable UpdateUserInfoIn userInfo) {
      this.userInfo = Input.fromNullable(userInfo);
      return this;
    }

    public UpdateUserIn build() {
      // Nothing is validated here, so an empty builder yields an object whose marshaller writes no
      // keys.
      return new UpdateUserIn(brazeStatus, completedPathwayOnboarding, email, isFree, maxChildren, optimizely, password, userInfo);
    }
  }
}
