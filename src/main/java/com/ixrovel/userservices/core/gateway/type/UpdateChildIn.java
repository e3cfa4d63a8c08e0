/*
 * Holds the fields of a child update as an Apollo GraphQL input object and writes them into a
 * request. A caller fills the Builder, build() checks the required id, and marshaller() writes id
 * every time but writes each optional field only when its Input is defined. An optional field that
 * was never set is left out of the request, while one set to null is sent as an explicit null.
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

public final class UpdateChildIn implements InputType {
  /**
   * The constructor does not check the Input wrappers for null, so a null wrapper here makes
   * birthdate() and marshal throw NullPointerException.
   */
  public final Input<String> birthdate;

  public final @Nonnull String id;

  public final Input<String> interests;

  public final Input<String> interestsUUIDs;

  public final Input<String> name;

  public UpdateChildIn(Input<String> birthdate, @Nonnull String id, Input<String> interests,
      Input<String> interestsUUIDs, Input<String> name) {
    this.birthdate = birthdate;
    this.id = id;
    this.interests = interests;
    this.interestsUUIDs = interestsUUIDs;
    this.name = name;
  }

  /**
   * Returns null both when the field was never set and when it was set to null; read
   * birthdate.defined to tell the two apart.
   */
  public @Nullable String birthdate() {
    return this.birthdate.value;
  }

  public @Nonnull String id() {
    return this.id;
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

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      public void marshal(InputFieldWriter writer) throws IOException {
        // defined is false only for Input.absent(), which is the Builder default, so a field the
        // caller never touched is not written at all.
        if (UpdateChildIn.this.birthdate.defined) {
          writer.writeString("birthdate", UpdateChildIn.this.birthdate.value);
        }
        // id is written unconditionally; build() guarantees it is non-null, but the public
        // constructor does not check it.
        writer.writeString("id", UpdateChildIn.this.id);
        if (UpdateChildIn.this.interests.defined) {
          writer.writeString("interests", UpdateChildIn.this.interests.value);
        }
        if (UpdateChildIn.this.interestsUUIDs.defined) {
          writer.writeString("interestsUUIDs", UpdateChildIn.this.interestsUUIDs.value);
        }
        if (UpdateChildIn.this.name.defined) {
          writer.writeString("name", UpdateChildIn.this.name.value);
        }
      }
    };
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public Input<String> birthdate = Input.absent();

    public @Nonnull String id;

    public Input<String> interests = Input.absent();

    public Input<String> interestsUUIDs = Input.absent();

    public Input<String> name = Input.absent();

    public Builder birthdate(@Nullable String birthdate) {
      // Input.fromNullable marks the value as defined even when it is null, so birthdate(null)
      // sends an explicit null instead of omitting the field.
      this.birthdate = Input.fromNullable(birthdate);
      return this;
    }

    public Builder id(@Nonnull String id) {
      this.id = id;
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

    public UpdateChildIn build() {
      // Throws NullPointerException with this message if id was never set or was set to null.
      Utils.checkNotNull(id, "id == null");
      return new UpdateChildIn(birthdate, id, interests, interestsUUIDs, name);
    }
  }
}
