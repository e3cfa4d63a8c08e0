/*
 * Wraps one required lessonSession string as a GraphQL input object. CreateChildIn nests it,
 * through its own marshaller, under the "performanceData" key.
 */
package com.ixrovel.userservices.core.gateway.type;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import javax.annotation.Nonnull;

public final class CreateChildPerformanceIn implements InputType {
  public final @Nonnull String lessonSession;

  /**
   * Stores the value unchecked; only the Builder's build() rejects null.
   */
  public CreateChildPerformanceIn(@Nonnull String lessonSession) {
    this.lessonSession = lessonSession;
  }

  public @Nonnull String lessonSession() {
    return this.lessonSession;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("lessonSession", lessonSession);
      }
    };
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public @Nonnull String lessonSession;

    public Builder lessonSession(@Nonnull String lessonSession) {
      this.lessonSession = lessonSession;
      return this;
    }

    /**
     * Throws NullPointerException "lessonSession == null" when the setter was skipped or given
     * null. An instance made by the builder therefore always has a value.
     */
    public CreateChildPerformanceIn build() {
      Utils.checkNotNull(lessonSession, "lessonSession == null");
      return new CreateChildPerformanceIn(lessonSession);
    }
  }
}
