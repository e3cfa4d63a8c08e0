/*
 * Carries an input object keyed by a required childId, with five optional avatar and pathway
 * fields. The Builder gathers values, and build() refuses a missing childId before calling the
 * constructor. marshaller() writes childId plus whichever optional fields were marked defined. An
 * Input left absent is omitted from the output, while one set to null is written as null.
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

public final class UpdateWalledGardenConfigIn implements InputType {
  /**
   * avatarId and avatarUUID are independent Inputs; setting one does not clear or fill the other,
   * so both may be sent together.
   */
  public final Input<Integer> avatarId;

  public final Input<String> avatarUUID;

  /**
   * Required and held bare rather than in an Input, so it cannot be marked absent; only
   * Builder.build() checks it for null.
   */
  public final @Nonnull String childId;

  public final Input<String> currentPathwayLocation;

  public final Input<String> literacyPathwayLocation;

  public final Input<String> webPathwayProgress;

  /**
   * No null check on childId happens here, so code that calls the constructor directly skips the
   * guard in build().
   */
  public UpdateWalledGardenConfigIn(Input<Integer> avatarId, Input<String> avatarUUID,
      @Nonnull String childId, Input<String> currentPathwayLocation,
      Input<String> literacyPathwayLocation, Input<String> webPathwayProgress) {
    this.avatarId = avatarId;
    this.avatarUUID = avatarUUID;
    this.childId = childId;
    this.currentPathwayLocation = currentPathwayLocation;
    this.literacyPathwayLocation = literacyPathwayLocation;
    this.webPathwayProgress = webPathwayProgress;
  }

  /**
   * Returns null both when avatarId was omitted and when it was set to null; avatarId.defined
   * tells which.
   */
  public @Nullable Integer avatarId() {
    return this.avatarId.value;
  }

  public @Nullable String avatarUUID() {
    return this.avatarUUID.value;
  }

  public @Nonnull String childId() {
    return this.childId;
  }

  public @Nullable String currentPathwayLocation() {
    return this.currentPathwayLocation.value;
  }

  public @Nullable String literacyPathwayLocation() {
    return this.literacyPathwayLocation.value;
  }

  public @Nullable String webPathwayProgress() {
    return this.webPathwayProgress.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        if (UpdateWalledGardenConfigIn.this.avatarId.defined) {
          writer.writeInt("avatarId", UpdateWalledGardenConfigIn.this.avatarId.value);
        }
        if (UpdateWalledGardenConfigIn.this.avatarUUID.defined) {
          writer.writeString("avatarUUID", UpdateWalledGardenConfigIn.this.avatarUUID.value);
        }
        // Written outside any defined check, so every marshalled object carries a childId key.
        writer.writeString("childId", UpdateWalledGardenConfigIn.this.childId);
        if (UpdateWalledGardenConfigIn.this.currentPathwayLocation.defined) {
          writer.writeString("currentPathwayLocation", UpdateWalledGardenConfigIn.this.currentPathwayLocation.value);
        }
        if (UpdateWalledGardenConfigIn.this.literacyPathwayLocation.defined) {
          writer.writeString("literacyPathwayLocation", UpdateWalledGardenConfigIn.this.literacyPathwayLocation.value);
        }
        if (UpdateWalledGardenConfigIn.this.webPathwayProgress.defined) {
          writer.writeString("webPathwayProgress", UpdateWalledGardenConfigIn.this.webPathwayProgress.value);
        }
      }
    };
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Starts absent, so an untouched optional field leaves its key out of the marshalled object.
     */
    public Input<Integer> avatarId = Input.absent();

    public Input<String> avatarUUID = Input.absent();

    /**
     * No default; it stays null until childId() is called, and build() rejects that null.
     */
    public @Nonnull String childId;

    public Input<String> currentPathwayLocation = Input.absent();

    public Input<String> literacyPathwayLocation = Input.absent();

    public Input<String> webPathwayProgress = Input.absent();

    public Builder avatarId(@Nullable Integer avatarId) {
      this.avatarId = Input.fromNullable(avatarId);
      return this;
    }

    public Builder avatarUUID(@Nullable String avatarUUID) {
      this.avatarUUID = Input.fromNullable(avatarUUID);
      return this;
    }

    public Builder childId(@Nonnull String childId) {
      this.childId = childId;
      return this;
    }

    /**
     * Example: currentPathwayLocation(null) sends the key with null, whereas never calling the
     * setter sends no key.
     */
    public Builder currentPathwayLocation(@Nullable String currentPathwayLocation) {
      this.currentPathwayLocation = Input.fromNullable(currentPathwayLocation);
      return this;
    }

    public Builder literacyPathwayLocation(@Nullable String literacyPathwayLocation) {
      this.literacyPathwayLocation = Input.fromNullable(literacyPathwayLocation);
      return this;
    }

    public Builder webPathwayProgress(@Nullable String webPathwayProgress) {
      this.webPathwayProgress = Input.fromNullable(webPathwayProgress);
      return this;
    }

    public UpdateWalledGardenConfigIn build() {
      // Throws NullPointerException with the message childId == null when the setter was skipped
      // or given null; no other field is validated.
      Utils.checkNotNull(childId, "childId == null");
      return new UpdateWalledGardenConfigIn(avatarId, avatarUUID, childId, currentPathwayLocation, literacyPathwayLocation, webPathwayProgress);
    }
  }
}
