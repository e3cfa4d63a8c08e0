/*
 * Holds four optional values of a GraphQL input object and writes them through Apollo's
 * InputFieldWriter. Callers fill a Builder, build() copies its four Input wrappers into final
 * fields, and marshaller() later writes each wrapper that is marked defined. Fields never set on
 * the Builder stay absent, so they are left out of the written object rather than sent as null.
 */
package com.ixrovel.userservices.core.gateway.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;

import java.io.IOException;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public final class CreateOptimizelyIn implements InputType {
  public final @Nonnull Input<String> abTests;

  public final @Nonnull Input<String> appId;

  public final @Nonnull Input<String> parseId;

  public final @Nonnull Input<Integer> pathwaysLevelStepsListIndex;

  public CreateOptimizelyIn(@Nonnull Input<String> abTests, @Nonnull Input<String> appId,
      @Nonnull Input<String> parseId,
      @Nonnull Input<Integer> pathwaysLevelStepsListIndex) {
    this.abTests = abTests;
    this.appId = appId;
    this.parseId = parseId;
    this.pathwaysLevelStepsListIndex = pathwaysLevelStepsListIndex;
  }

  /**
   * Accessors only unwrap the value; to learn whether a field will actually be sent, read the
   * public field's defined flag instead.
   */
  public @Nullable String abTests() {
    return this.abTests.value;
  }

  public @Nullable String appId() {
    return this.appId.value;
  }

  public @Nullable String parseId() {
    return this.parseId.value;
  }

  public @Nullable Integer pathwaysLevelStepsListIndex() {
    return this.pathwaysLevelStepsListIndex.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Each defined check is what separates an omitted field from one that was set; without it
        // every unset field would be written as well.
        if (abTests.defined) {
          writer.writeString("abTests", abTests.value);
        }
        if (appId.defined) {
          writer.writeString("appId", appId.value);
        }
        if (parseId.defined) {
          writer.writeString("parseId", parseId.value);
        }
        if (pathwaysLevelStepsListIndex.defined) {
          // The boxed Integer is handed straight to writeInt, so a defined input holding null
          // reaches the writer as null.
          writer.writeInt("pathwaysLevelStepsListIndex", pathwaysLevelStepsListIndex.value);
        }
      }
    };
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Every Builder field starts absent, so build() on a fresh Builder gives an object whose
     * marshaller writes no fields at all.
     */
    public @Nonnull Input<String> abTests = Input.absent();

    public @Nonnull Input<String> appId = Input.absent();

    public @Nonnull Input<String> parseId = Input.absent();

    public @Nonnull Input<Integer> pathwaysLevelStepsListIndex = Input.absent();

    /**
     * Setters replace the earlier wrapper and return this for chaining, so calling one twice keeps
     * only the last value.
     */
    public Builder abTests(@Nullable String abTests) {
      this.abTests = Input.fromNullable(abTests);
      return this;
    }

    public Builder appId(@Nullable String appId) {
      this.appId = Input.fromNullable(appId);
      return this;
    }

    public Builder parseId(@Nullable String parseId) {
      this.parseId = Input.fromNullable(parseId);
      return this;
    }

    public Builder pathwaysLevelStepsListIndex(@Nullable Integer pathwaysLevelStepsListIndex) {
      this.pathwaysLevelStepsListIndex = Input.fromNullable(pathwaysLevelStepsListIndex);
      return this;
    }

    /**
     * No field is required here, so build() does no checks and cannot fail.
     */
    public CreateOptimizelyIn build() {
      return new CreateOptimizelyIn(abTests, appId, parseId, pathwaysLevelStepsListIndex);
    }
  }
}
