/*
 * Describes an update to a manuscript status record as an Apollo GraphQL input object. Four fields
 * are always present: the required strings childId, id and startDate, and the primitive visits.
 * Counts, dates and progress are optional Input values. The Builder collects the values, and
 * build() checks the three required strings in turn. marshaller() writes the required fields
 * unconditionally and the optional ones only when defined. Integers, the double and strings each
 * go through the matching writer method.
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

public final class UpdateManuscriptStatusIn implements InputType {
  public final @Nonnull String childId;

  /**
   * Dates are plain strings. Nothing here parses or validates their format before they are sent.
   */
  public final Input<String> completionDate;

  public final Input<Integer> completions;

  public final Input<Integer> furthestPage;

  public final Input<Double> furthestPageProgressValue;

  public final @Nonnull String id;

  public final Input<String> lastCompletionDate;

  public final Input<String> lessonUUID;

  public final Input<Integer> manuscriptId;

  public final Input<Integer> pathwayCompletions;

  /**
   * Required like childId and id, and checked by build(). The public constructor does not check
   * it.
   */
  public final @Nonnull String startDate;

  /**
   * A primitive, so it is always sent; a Builder that never calls visits() sends 0.
   */
  public final int visits;

  public UpdateManuscriptStatusIn(@Nonnull String childId, Input<String> completionDate,
      Input<Integer> completions, Input<Integer> furthestPage,
      Input<Double> furthestPageProgressValue, @Nonnull String id,
      Input<String> lastCompletionDate, Input<String> lessonUUID, Input<Integer> manuscriptId,
      Input<Integer> pathwayCompletions, @Nonnull String startDate, int visits) {
    this.childId = childId;
    this.completionDate = completionDate;
    this.completions = completions;
    this.furthestPage = furthestPage;
    this.furthestPageProgressValue = furthestPageProgressValue;
    this.id = id;
    this.lastCompletionDate = lastCompletionDate;
    this.lessonUUID = lessonUUID;
    this.manuscriptId = manuscriptId;
    this.pathwayCompletions = pathwayCompletions;
    this.startDate = startDate;
    this.visits = visits;
  }

  public @Nonnull String childId() {
    return this.childId;
  }

  public @Nullable String completionDate() {
    return this.completionDate.value;
  }

  /**
   * Returns null both when completions was never set and when it was set to null; read
   * completions.defined to tell the two apart.
   */
  public @Nullable Integer completions() {
    return this.completions.value;
  }

  public @Nullable Integer furthestPage() {
    return this.furthestPage.value;
  }

  public @Nullable Double furthestPageProgressValue() {
    return this.furthestPageProgressValue.value;
  }

  public @Nonnull String id() {
    return this.id;
  }

  public @Nullable String lastCompletionDate() {
    return this.lastCompletionDate.value;
  }

  public @Nullable String lessonUUID() {
    return this.lessonUUID.value;
  }

  public @Nullable Integer manuscriptId() {
    return this.manuscriptId.value;
  }

  public @Nullable Integer pathwayCompletions() {
    return this.pathwayCompletions.value;
  }

  public @Nonnull String startDate() {
    return this.startDate;
  }

  public int visits() {
    return this.visits;
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      public void marshal(InputFieldWriter writer) throws IOException {
        // Required strings are written without a check; they rely on build() having rejected
        // nulls.
        writer.writeString("childId", UpdateManuscriptStatusIn.this.childId);
        if (UpdateManuscriptStatusIn.this.completionDate.defined) {
          writer.writeString("completionDate", UpdateManuscriptStatusIn.this.completionDate.value);
        }
        if (UpdateManuscriptStatusIn.this.completions.defined) {
          // A defined null Integer is passed straight to writeInt, which writes the field as null.
          // An absent value is skipped by the defined check.
          writer.writeInt("completions", UpdateManuscriptStatusIn.this.completions.value);
        }
        if (UpdateManuscriptStatusIn.this.furthestPage.defined) {
          writer.writeInt("furthestPage", UpdateManuscriptStatusIn.this.furthestPage.value);
        }
        if (UpdateManuscriptStatusIn.this.furthestPageProgressValue.defined) {
          // The progress value is written as a double exactly as given. No range is enforced here,
          // so for example 1.5 would be sent unchanged.
          writer.writeDouble("furthestPageProgressValue", UpdateManuscriptStatusIn.this.furthestPageProgressValue.value);
        }
        writer.writeString("id", UpdateManuscriptStatusIn.this.id);
        if (UpdateManuscriptStatusIn.this.lastCompletionDate.defined) {
          writer.writeString("lastCompletionDate", UpdateManuscriptStatusIn.this.lastCompletionDate.value);
        }
        if (UpdateManuscriptStatusIn.this.lessonUUID.defined) {
          writer.writeString("lessonUUID", UpdateManuscriptStatusIn.this.lessonUUID.value);
        }
        if (UpdateManuscriptStatusIn.this.manuscriptId.defined) {
          writer.writeInt("manuscriptId", UpdateManuscriptStatusIn.this.manuscriptId.value);
        }
        if (UpdateManuscriptStatusIn.this.pathwayCompletions.defined) {
          writer.writeInt("pathwayCompletions", UpdateManuscriptStatusIn.this.pathwayCompletions.value);
        }
        writer.writeString("startDate", UpdateManuscriptStatusIn.this.startDate);
        // Always written, because a primitive int cannot be absent. An unset Builder therefore
        // overwrites the stored visits with 0.
        writer.writeInt("visits", UpdateManuscriptStatusIn.this.visits);
      }
    };
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public @Nonnull String childId;

    /**
     * Each optional field starts as absent so that an unset value is omitted from the request
     * rather than sent as null.
     */
    public Input<String> completionDate = Input.absent();

    public Input<Integer> completions = Input.absent();

    public Input<Integer> furthestPage = Input.absent();

    public Input<Double> furthestPageProgressValue = Input.absent();

    public @Nonnull String id;

    public Input<String> lastCompletionDate = Input.absent();

    public Input<String> lessonUUID = Input.absent();

    public Input<Integer> manuscriptId = Input.absent();

    public Input<Integer> pathwayCompletions = Input.absent();

    public @Nonnull String startDate;

    public int visits;

    public Builder childId(@Nonnull String childId) {
      this.childId = childId;
      return this;
    }

    public Builder completionDate(@Nullable String completionDate) {
      this.completionDate = Input.fromNullable(completionDate);
      return this;
    }

    public Builder completions(@Nullable Integer completions) {
      // fromNullable marks the value as defined even when it is null, so completions(null) sends
      // an explicit null to clear the field.
      this.completions = Input.fromNullable(completions);
      return this;
    }

    public Builder furthestPage(@Nullable Integer furthestPage) {
      this.furthestPage = Input.fromNullable(furthestPage);
      return this;
    }

    public Builder furthestPageProgressValue(@Nullable Double furthestPageProgressValue) {
      this.furthestPageProgressValue = Input.fromNullable(furthestPageProgressValue);
      return this;
    }

    public Builder id(@Nonnull String id) {
      this.id = id;
      return this;
    }

    public Builder lastCompletionDate(@Nullable String lastCompletionDate) {
      this.lastCompletionDate = Input.fromNullable(lastCompletionDate);
      return this;
    }

    public Builder lessonUUID(@Nullable String lessonUUID) {
      this.lessonUUID = Input.fromNullable(lessonUUID);
      return this;
    }

    public Builder manuscriptId(@Nullable Integer manuscriptId) {
      this.manuscriptId = Input.fromNullable(manuscriptId);
      return this;
    }

    public Builder pathwayCompletions(@Nullable Integer pathwayCompletions) {
      this.pathwayCompletions = Input.fromNullable(pathwayCompletions);
      return this;
    }

    public Builder startDate(@Nonnull String startDate) {
      this.startDate = startDate;
      return this;
    }

    public Builder visits(int visits) {
      this.visits = visits;
      return this;
    }

    public UpdateManuscriptStatusIn build() {
      // The checks run in order, so if childId and startDate are both missing, the
      // NullPointerException names childId.
      Utils.checkNotNull(childId, "childId == null");
      Utils.checkNotNull(id, "id == null");
      Utils.checkNotNull(startDate, "startDate == null");
      // Arguments are passed in the constructor's parameter order, with id after
      // furthestPageProgressValue and startDate before visits; the required strings are the
      // non-Input parameters.
      return new UpdateManuscriptStatusIn(childId, completionDate, completions, furthestPage, furthestPageProgressValue, id, lastCompletionDate, lessonUUID, manuscriptId, pathwayCompletions, startDate, visits);
    }
  }
}
