/*
 * Describes a device for a GraphQL input, mixing four required fields stored as plain values with
 * three optional ones wrapped in Apollo's Input. The Builder collects both kinds, and build()
 * checks the four required ones for null before calling the constructor. marshaller() writes the
 * required fields unconditionally and writes the optional ones only when they are defined. The
 * enum status field is sent as its constant name rather than as an object.
 */
package com.ixrovel.userservices.core.gateway.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public final class FindOrCreateDeviceIn implements InputType {
  /**
   * Required fields are plain references with no Input wrapper; only the Builder's build() checks
   * them, and the constructor does not.
   */
  public final @Nonnull List<String> apps;

  public final Input<String> appsflyerId;

  /**
   * Optional enum value; when defined it is serialized by name, and a null value is written as an
   * explicit null string field.
   */
  public final Input<AttAuthorizationStatus> attAuthorizationStatus;

  public final @Nonnull String model;

  public final @Nonnull String nativeId;

  public final Input<String> parseId;

  public final @Nonnull String platform;

  public FindOrCreateDeviceIn(@Nonnull List<String> apps, Input<String> appsflyerId,
      Input<AttAuthorizationStatus> attAuthorizationStatus, @Nonnull String model,
      @Nonnull String nativeId, Input<String> parseId, @Nonnull String platform) {
    this.apps = apps;
    this.appsflyerId = appsflyerId;
    this.attAuthorizationStatus = attAuthorizationStatus;
    this.model = model;
    this.nativeId = nativeId;
    this.parseId = parseId;
    this.platform = platform;
  }

  public @Nonnull List<String> apps() {
    return this.apps;
  }

  @Nullable
  public String appsflyerId() {
    return this.appsflyerId.value;
  }

  @Nullable
  public AttAuthorizationStatus attAuthorizationStatus() {
    return this.attAuthorizationStatus.value;
  }

  public @Nonnull String model() {
    return this.model;
  }

  public @Nonnull String nativeId() {
    return this.nativeId;
  }

  @Nullable
  public String parseId() {
    return this.parseId.value;
  }

  public @Nonnull String platform() {
    return this.platform;
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      public void marshal(InputFieldWriter writer) throws IOException {
        // apps is always written, and each element becomes one string item in list order; an empty
        // list sends an empty list value.
        writer.writeList("apps", new InputFieldWriter.ListWriter() {
          public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
            for (String $item : FindOrCreateDeviceIn.this.apps) {
              listItemWriter.writeString($item);
            }
          }
        });
        if (FindOrCreateDeviceIn.this.appsflyerId.defined) {
          writer.writeString("appsflyerId", FindOrCreateDeviceIn.this.appsflyerId.value);
        }
        if (FindOrCreateDeviceIn.this.attAuthorizationStatus.defined) {
          // name() turns the constant into its exact identifier text, so renaming an
          // AttAuthorizationStatus constant changes what is sent; a defined null value is written
          // as null.
          writer.writeString("attAuthorizationStatus", FindOrCreateDeviceIn.this.attAuthorizationStatus.value != null ? FindOrCreateDeviceIn.this.attAuthorizationStatus.value.name() : null);
        }
        // model, nativeId and platform are written without a defined check because they are
        // required and have no Input wrapper.
        writer.writeString("model", FindOrCreateDeviceIn.this.model);
        writer.writeString("nativeId", FindOrCreateDeviceIn.this.nativeId);
        if (FindOrCreateDeviceIn.this.parseId.defined) {
          writer.writeString("parseId", FindOrCreateDeviceIn.this.parseId.value);
        }
        writer.writeString("platform", FindOrCreateDeviceIn.this.platform);
      }
    };
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * The four required Builder fields start as null and must each be set before build(), or
     * build() fails.
     */
    public @Nonnull List<String> apps;

    public Input<String> appsflyerId = Input.<String>absent();

    public Input<AttAuthorizationStatus> attAuthorizationStatus = Input.<AttAuthorizationStatus>absent();

    public @Nonnull String model;

    public @Nonnull String nativeId;

    public Input<String> parseId = Input.<String>absent();

    public @Nonnull String platform;

    public Builder apps(@Nonnull List<String> apps) {
      this.apps = apps;
      return this;
    }

    public Builder appsflyerId(@Nullable String appsflyerId) {
      this.appsflyerId = Input.<String>fromNullable(appsflyerId);
      return this;
    }

    public Builder attAuthorizationStatus(@Nullable AttAuthorizationStatus attAuthorizationStatus) {
      this.attAuthorizationStatus = Input.<AttAuthorizationStatus>fromNullable(attAuthorizationStatus);
      return this;
    }

    public Builder model(@Nonnull String model) {
      this.model = model;
      return this;
    }

    public Builder nativeId(@Nonnull String nativeId) {
      this.nativeId = nativeId;
      return this;
    }

    public Builder parseId(@Nullable String parseId) {
      this.parseId = Input.<String>fromNullable(parseId);
      return this;
    }

    public Builder platform(@Nonnull String platform) {
      this.platform = platform;
      return this;
    }

    public FindOrCreateDeviceIn build() {
      // The checks run in this order, so with both apps and model unset the failure message names
      // apps.
      Utils.checkNotNull(apps, "apps == null");
      Utils.checkNotNull(model, "model == null");
      Utils.checkNotNull(nativeId, "nativeId == null");
      Utils.checkNotNull(platform, "platform == null");
      // The optional wrappers are passed as they are, and each stays absent unless its setter was
      // called.
      return new FindOrCreateDeviceIn(apps, appsflyerId, attAuthorizationStatus, model, nativeId, parseId, platform);
    }
  }
}
