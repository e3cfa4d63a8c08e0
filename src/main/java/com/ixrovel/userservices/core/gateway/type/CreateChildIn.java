/*
 * Describes a child profile for a GraphQL create call in which every field is optional. Each field
 * is an Input wrapper that starts absent in the Builder, so build() needs no checks and always
 * succeeds. marshaller() writes only the fields that were set, which lets a caller send a partial
 * record. performanceData and walledGardenConfig are input objects of their own, and their
 * marshallers are nested inside this one when the request is written.
 */
package com.ixrovel.userservices.core.gateway.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;

import java.io.IOException;

import javax.annotation.Nullable;

public final class CreateChildIn implements InputType {
  /**
   * Carried as a plain string; no date format is checked here.
   */
  public final Input<String> birthdate;

  public final Input<String> interests;

  public final Input<String> interestsUUIDs;

  public final Input<String> name;

  public final Input<String> parseId;

  public final Input<CreateChildPerformanceIn> performanceData;

  public final Input<CreateWalledGardenConfigIn> walledGardenConfig;

  /**
   * Each argument must be a non-null Input wrapper, because the accessors and marshal() read
   * .value and .defined directly.
   */
  public CreateChildIn(Input<String> birthdate, Input<String> interests, Input<String> interestsUUIDs, Input<String> name, Input<String> parseId, Input<CreateChildPerformanceIn> performanceData, Input<CreateWalledGardenConfigIn> walledGardenConfig) {
    this.birthdate = birthdate;
    this.interests = interests;
    this.interestsUUIDs = interestsUUIDs;
    this.name = name;
    this.parseId = parseId;
    this.performanceData = performanceData;
    this.walledGardenConfig = walledGardenConfig;
  }

  /**
   * Returns null both for a field that was never set and for one set to null; birthdate.defined
   * tells them apart. The other accessors behave the same way.
   */
  public @Nullable String birthdate() {
    return this.birthdate.value;
  }

  public @Nullable String interests() {
    return this.interests.value;
  }

  public @Nullable String interestsUUIDs() {
    return this.interestsUUIDs.value;
  }

  public @Nullable String name() {
    return this.name.value;
  }

  public @Nullable String parseId() {
    return this.parseId.value;
  }

  public @Nullable CreateChildPerformanceIn performanceData() {
    return this.performanceData.value;
  }

  public @Nullable CreateWalledGardenConfigIn walledGardenConfig() {
    return this.walledGardenConfig.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Each guarded block leaves the key out when its Input is absent. A defined null is still
        // written, as a null value.
        if (birthdate.defined) {
          writer.writeString("birthdate", birthdate.value);
        }
        if (interests.defined) {
          writer.writeString("interests", interests.value);
        }
        if (interestsUUIDs.defined) {
          writer.writeString("interestsUUIDs", interestsUUIDs.value);
        }
        if (name.defined) {
          writer.writeString("name", name.value);
        }
        if (parseId.defined) {
          writer.writeString("parseId", parseId.value);
        }
        if (performanceData.defined) {
          // A performanceData that is set but null is written as a null object. Otherwise
          // CreateChildPerformanceIn's marshaller writes lessonSession nested under this key.
          writer.writeObject("performanceData", performanceData.value != null ? performanceData.value.marshaller() : null);
        }
        if (walledGardenConfig.defined) {
          // Same null handling as performanceData: absent means omitted, defined null means an
          // explicit null object.
          writer.writeObject("walledGardenConfig", walledGardenConfig.value != null ? walledGardenConfig.value.marshaller() : null);
        }
      }
    };
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public Input<String> birthdate = Input.absent();

    public Input<String> interests = Input.absent();

    public Input<String> interestsUUIDs = Input.absent();

    public Input<String> name = Input.absent();

    public Input<String> parseId = Input.absent();

    public Input<CreateChildPerformanceIn> performanceData = Input.absent();

    public Input<CreateWalledGardenConfigIn> walledGardenConfig = Input.absent();

    /**
     * Calling a setter with null is not the same as not calling it. fromNullable marks the field
     * defined, so it is sent as null instead of being left out.
     */
    public Builder birthdate(@Nullable String birthdate) {
      this.birthdate = Input.fromNullable(birthdate);
      return this;
    }

    public Builder interests(@Nullable String interests) {
      this.interests = Input.fromNullable(interests);
      return this;
    }

    public Builder interestsUUIDs(@Nullable String interestsUUIDs) {
      this.interestsUUIDs = Input.fromNullable(interestsUUIDs);
      return this;
    }

    public Builder name(@Nullable String name) {
      this.name = Input.fromNullable(name);
      return this;
    }

    public Builder parseId(@Nullable String parseId) {
      this.parseId = Input.fromNullable(parseId);
      return this;
    }

    public Builder performanceData(@Nullable CreateChildPerformanceIn performanceData) {
      this.performanceData = Input.fromNullable(performanceData);
      return this;
    }

    public Builder walledGardenConfig(@Nullable CreateWalledGardenConfigIn walledGardenConfig) {
      this.walledGardenConfig = Input.fromNullable(walledGardenConfig);
      return this;
    }

    /**
     * No field is required, so a builder with nothing set yields an object whose marshal() writes
     * no fields at all.
     */
    public CreateChildIn build() {
      return new CreateChildIn(birthdate, interests, interestsUUIDs, name, parseId, performanceData, walledGardenConfig);
    }
  }
}
