/*
 * Carries six optional input fields for a GraphQL request and serializes them through Apollo's
 * InputFieldMarshaller. Callers fill a Builder, whose fields all start as absent Input wrappers,
 * and build() hands those wrappers to the constructor unchanged. marshaller() later walks the
 * fields in a fixed order and writes only those whose Input is defined. This lets the same object
 * tell a field that was left out from one that was set to null. The getters expose only the
 * wrapped value and lose that distinction.
 */
package com.ixrovel.userservices.core.gateway.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;

import java.io.IOException;

import javax.annotation.Nullable;

public final class CreateWalledGardenConfigIn implements InputType {
  /**
   * Each Input field holds both a value and a defined flag, and the flag, not the value, decides
   * whether the key appears in the marshalled output.
   */
  public final Input<Integer> avatarId;

  public final Input<String> avatarUUID;

  public final Input<String> currentPathwayLocation;

  public final Input<String> literacyPathwayLocation;

  public final Input<String> parseId;

  public final Input<String> webPathwayProgress;

  public CreateWalledGardenConfigIn(Input<Integer> avatarId, Input<String> avatarUUID,
      Input<String> currentPathwayLocation, Input<String> literacyPathwayLocation,
      Input<String> parseId, Input<String> webPathwayProgress) {
    this.avatarId = avatarId;
    this.avatarUUID = avatarUUID;
    this.currentPathwayLocation = currentPathwayLocation;
    this.literacyPathwayLocation = literacyPathwayLocation;
    this.parseId = parseId;
    this.webPathwayProgress = webPathwayProgress;
  }

  /**
   * Returns the wrapped value only, so an absent field and a field explicitly set to null both
   * read as null here; check avatarId.defined to tell them apart.
   */
  @Nullable
  public Integer avatarId() {
    return this.avatarId.value;
  }

  @Nullable
  public String avatarUUID() {
    return this.avatarUUID.value;
  }

  @Nullable
  public String currentPathwayLocation() {
    return this.currentPathwayLocation.value;
  }

  @Nullable
  public String literacyPathwayLocation() {
    return this.literacyPathwayLocation.value;
  }

  @Nullable
  public String parseId() {
    return this.parseId.value;
  }

  @Nullable
  public String webPathwayProgress() {
    return this.webPathwayProgress.value;
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      // For example, a builder that set only avatarUUID("abc") and parseId(null) produces exactly
      // two writes: avatarUUID as "abc" and parseId as an explicit null. The other four keys are
      // omitted.
      public void marshal(InputFieldWriter writer) throws IOException {
        if (CreateWalledGardenConfigIn.this.avatarId.defined) {
          // writeInt receives the boxed Integer, which may be null when the field was defined
          // through a null setter argument.
          writer.writeInt("avatarId", CreateWalledGardenConfigIn.this.avatarId.value);
        }
        if (CreateWalledGardenConfigIn.this.avatarUUID.defined) {
          writer.writeString("avatarUUID", CreateWalledGardenConfigIn.this.avatarUUID.value);
        }
        if (CreateWalledGardenConfigIn.this.currentPathwayLocation.defined) {
          writer.writeString("currentPathwayLocation", CreateWalledGardenConfigIn.this.currentPathwayLocation.value);
        }
        if (CreateWalledGardenConfigIn.this.literacyPathwayLocation.defined) {
          writer.writeString("literacyPathwayLocation", CreateWalledGardenConfigIn.this.literacyPathwayLocation.value);
        }
        if (CreateWalledGardenConfigIn.this.parseId.defined) {
          writer.writeString("parseId", CreateWalledGardenConfigIn.this.parseId.value);
        }
        if (CreateWalledGardenConfigIn.this.webPathwayProgress.defined) {
          writer.writeString("webPathwayProgress", CreateWalledGardenConfigIn.this.webPathwayProgress.value);
        }
      }
    };
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Every field starts absent, so a setter that is never called leaves its key out of the
     * request entirely.
     */
    public Input<Integer> avatarId = Input.<Integer>absent();

    public Input<String> avatarUUID = Input.<String>absent();

    public Input<String> currentPathwayLocation = Input.<String>absent();

    public Input<String> literacyPathwayLocation = Input.<String>absent();

    public Input<String> parseId = Input.<String>absent();

    public Input<String> webPathwayProgress = Input.<String>absent();

    public Builder avatarId(@Nullable Integer avatarId) {
      // fromNullable marks the field defined even when avatarId is null, so passing null sends an
      // explicit null rather than omitting the key.
      this.avatarId = Input.<Integer>fromNullable(avatarId);
      return this;
    }

    public Builder avatarUUID(@Nullable String avatarUUID) {
      this.avatarUUID = Input.<String>fromNullable(avatarUUID);
      return this;
    }

    public Builder currentPathwayLocation(@Nullable String currentPathwayLocation) {
      this.currentPathwayLocation = Input.<String>fromNullable(currentPathwayLocation);
      return this;
    }

    public Builder literacyPathwayLocation(@Nullable String literacyPathwayLocation) {
      this.literacyPathwayLocation = Input.<String>fromNullable(literacyPathwayLocation);
      return this;
    }

    public Builder parseId(@Nullable String parseId) {
      this.parseId = Input.<String>fromNullable(parseId);
      return this;
    }

    public Builder webPathwayProgress(@Nullable String webPathwayProgress) {
      this.webPathwayProgress = Input.<String>fromNullable(webPathwayProgress);
      return this;
    }

    /**
     * No field is required, so build() performs no checks, and an untouched Builder yields an
     * object that marshals to no fields at all.
     */
    public CreateWalledGardenConfigIn build() {
      return new CreateWalledGardenConfigIn(avatarId, avatarUUID, currentPathwayLocation, literacyPathwayLocation, parseId, webPathwayProgress);
    }
  }
}
