/*
 * Holds an input object with a required id and three optional fields, and serializes it through
 * Apollo's InputType contract. The Builder collects values and build() rejects a missing id before
 * calling the constructor. marshaller() later writes the fields to an InputFieldWriter. Optional
 * fields are kept in Input wrappers so the writer can tell an omitted field from an explicit null.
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

public final class UpdateOptimizelyIn implements InputType {
  public final Input<String> abTests;

  public final Input<String> appId;

  /**
   * Required, and held bare rather than in an Input; the constructor does not check it, and only
   * Builder.build() does.
   */
  public final @Nonnull String id;

  public final Input<Integer> pathwaysLevelStepsListIndex;

  public UpdateOptimizelyIn(Input<String> abTests, Input<String> appId, @Nonnull String id,
      Input<Integer> pathwaysLevelStepsListIndex) {
    this.abTests = abTests;
    this.appId = appId;
    this.id = id;
    this.pathwaysLevelStepsListIndex = pathwaysLevelStepsListIndex;
  }

  /**
   * Returns null both when the field was omitted and when it was set to null; read abTests.defined
   * to tell them apart.
   */
  public @Nullable String abTests() {
    return this.abTests.value;
  }

  public @Nullable String appId() {
    return this.appId.value;
  }

  public @Nonnull String id() {
    return this.id;
  }

  public @Nullable Integer pathwaysLevelStepsListIndex() {
    return this.pathwaysLevelStepsListIndex.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Input.defined is false only for an absent field, which leaves the key out; a defined
        // field is written even when its value is null.
        if (UpdateOptimizelyIn.this.abTests.defined) {
          writer.writeString("abTests", UpdateOptimizelyIn.this.abTests.value);
        }
        if (UpdateOptimizelyIn.this.appId.defined) {
          writer.writeString("appId", UpdateOptimizelyIn.this.appId.value);
        }
        // Written outside any defined check, so the key is sent on every marshal.
        writer.writeString("id", UpdateOptimizelyIn.this.id);
        if (UpdateOptimizelyIn.this.pathwaysLevelStepsListIndex.defined) {
          writer.writeInt("pathwaysLevelStepsListIndex", UpdateOptimizelyIn.this.pathwaysLevelStepsListIndex.value);
        }
      }
    };
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Starts absent, so the key for a field whose setter is never called is left out of the
     * output.
     */
    public Input<String> abTests = Input.absent();

    public Input<String> appId = Input.absent();

    public @Nonnull String id;

    public Input<Integer> pathwaysLevelStepsListIndex = Input.absent();

    public Builder abTests(@Nullable String abTests) {
      // fromNullable marks the field defined even for null, so abTests(null) sends an explicit
      // null rather than omitting the key.
      this.abTests = Input.fromNullable(abTests);
      return this;
    }

    public Builder appId(@Nullable String appId) {
      this.appId = Input.fromNullable(appId);
      return this;
    }

    public Builder id(@Nonnull String id) {
      this.id = id;
      return this;
    }

    public Builder pathwaysLevelStepsListIndex(@Nullable Integer pathwaysLevelStepsListIndex) {
      this.pathwaysLevelStepsListIndex = Input.fromNullable(pathwaysLevelStepsListIndex);
      return this;
    }

    public UpdateOptimizelyIn build() {
      // Throws NullPointerException with this message when id() was never called or was given
      // null.
      Utils.checkNotNull(id, "id == null");
      return new UpdateOptimizelyIn(abTests, appId, id, pathwaysLevelStepsListIndex);
    }
  }
}
