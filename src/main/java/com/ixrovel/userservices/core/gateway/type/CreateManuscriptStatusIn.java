/*
 * Holds the fields for recording a manuscript status and serializes them as GraphQL input through
 * its marshaller. childId, startDate and visits are required plain fields that marshal writes
 * every time, and Builder.build() rejects a missing childId or startDate. The remaining fields are
 * Input wrappers that a Builder starts as absent; marshal writes one only when its defined flag is
 * set, so unset fields are omitted while fields set to null are sent as explicit nulls. Numeric
 * fields go through writeInt or writeDouble according to their declared type.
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

/**
 * The new manuscript status
 */
public final class CreateManuscriptStatusIn implements InputType {
  public final @Nonnull String childId;

  public final Input<String> completionDate;

  public final Input<Integer> completions;

  public final Input<Integer> furthestPage;

  /**
   * Declared as Double rather than Integer, so it is written with writeDouble; the same holds for
   * pathwayCompletions.
   */
  public final Input<Double> furthestPageProgressValue;

  public final Input<String> lastCompletionDate;

  public final Input<String> lessonUUID;

  public final Input<Integer> manuscriptId;

  public final Input<String> parseId;

  public final Input<Double> pathwayCompletions;

  public final @Nonnull String startDate;

  /**
   * Primitive, so it is never absent: a Builder that never calls visits() produces 0, and marshal
   * still sends 0.
   */
  public final int visits;

  /**
   * Stores its arguments as given. The Input arguments must be non-null wrappers, with
   * Input.absent() for unset fields, because the getters and marshal read their value and defined
   * fields directly.
   */
  public CreateManuscriptStatusIn(@Nonnull String childId, Input<String> completionDate,
      Input<Integer> completions, Input<Integer> furthestPage,
      Input<Double> furthestPageProgressValue, Input<String> lastCompletionDate,
      Input<String> lessonUUID, Input<Integer> manuscriptId, Input<String> parseId,
      Input<Double> pathwayCompletions, @Nonnull String startDate, int visits) {
    this.childId = childId;
    this.completionDate = completionDate;
    this.completions = completions;
    this.furthestPage = furthestPage;
    this.furthestPageProgressValue = furthestPageProgressValue;
    this.lastCompletionDate = lastCompletionDate;
    this.lessonUUID = lessonUUID;
    this.manuscriptId = manuscriptId;
    this.parseId = parseId;
    this.pathwayCompletions = pathwayCompletions;
    this.startDate = startDate;
    this.visits = visits;
  }

  /**
   * The related child id
   */
  public @Nonnull String childId() {
    return this.childId;
  }

  /**
   * The completion date
   */
  public @Nullable String completionDate() {
    // Returns the unwrapped value, so both an absent completionDate and one set to null come back
    // as null; the same applies to every Input-backed getter here.
    return this.completionDate.value;
  }

  /**
   * The number of completions
   */
  public @Nullable Integer completions() {
    return this.completions.value;
  }

  /**
   * The furthest page visited
   */
  public @Nullable Integer furthestPage() {
    return this.furthestPage.value;
  }

  public @Nullable Double furthestPageProgressValue() {
    return this.furthestPageProgressValue.value;
  }

  /**
   * The last completion date
   */
  public @Nullable String lastCompletionDate() {
    return this.lastCompletionDate.value;
  }

  /**
   * The lesson related to the manuscript
   */
  public @Nullable String lessonUUID() {
    return this.lessonUUID.value;
  }

  /**
   * The manuscript id
   */
  public @Nullable Integer manuscriptId() {
    return this.manuscriptId.value;
  }

  /**
   * The parse id
   */
  public @Nullable String parseId() {
    return this.parseId.value;
  }

  /**
   * The number of pathway completions
   */
  public @Nullable Double pathwayCompletions() {
    return this.pathwayCompletions.value;
  }

  /**
   * The start date
   */
  public @Nonnull String startDate() {
    return this.startDate;
  }

  /**
   * The number of visits
   */
  public int visits() {
    return this.visits;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    // The anonymous marshaller reads the outer instance's fields through
    // CreateManuscriptStatusIn.this each time marshal is called.
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // childId is written first and unconditionally; because it is not wrapped in Input, it can
        // never be omitted from the payload.
        writer.writeString("childId", CreateManuscriptStatusIn.this.childId);
        if (CreateManuscriptStatusIn.this.completionDate.defined) {
          writer.writeString("completionDate", CreateManuscriptStatusIn.this.completionDate.value);
        }
        if (CreateManuscriptStatusIn.this.completions.defined) {
          // Example: completions(3) marks the field defined and writes completions as 3, while
          // never calling the setter leaves the key out. A completions(null) call is still
          // defined, so writeInt receives a null Integer.
          writer.writeInt("completions", CreateManuscriptStatusIn.this.completions.value);
        }
        if (CreateManuscriptStatusIn.this.furthestPage.defined) {
          writer.writeInt("furthestPage", CreateManuscriptStatusIn.this.furthestPage.value);
        }
        if (CreateManuscriptStatusIn.this.furthestPageProgressValue.defined) {
          writer.writeDouble("furthestPageProgressValue", CreateManuscriptStatusIn.this.furthestPageProgressValue.value);
        }
        if (CreateManuscriptStatusIn.this.lastCompletionDate.defined) {
          writer.writeString("lastCompletionDate", CreateManuscriptStatusIn.this.lastCompletionDate.value);
        }
        if (CreateManuscriptStatusIn.this.lessonUUID.defined) {
          writer.writeString("lessonUUID", CreateManuscriptStatusIn.this.lessonUUID.value);
        }
        if (CreateManuscriptStatusIn.this.manuscriptId.defined) {
          writer.writeInt("manuscriptId", CreateManuscriptStatusIn.this.manuscriptId.value);
        }
        if (CreateManuscriptStatusIn.this.parseId.defined) {
          writer.writeString("parseId", CreateManuscriptStatusIn.this.parseId.value);
        }
        if (CreateManuscriptStatusIn.this.pathwayCompletions.defined) {
          writer.writeDouble("pathwayCompletions", CreateManuscriptStatusIn.this.pathwayCompletions.value);
        }
        // The last two required fields close the payload. startDate is the String checked in
        // build(), and visits is an int, so an unset visits is sent as 0.
        writer.writeString("startDate", CreateManuscriptStatusIn.this.startDate);
        writer.writeInt("visits", CreateManuscriptStatusIn.this.visits);
      }
    };
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * In the Builder, required fields start as null (or 0 for visits) rather than as an absent
     * Input; only build() checks the two String fields.
     */
    public @Nonnull String childId;

    public Input<String> completionDate = Input.absent();

    public Input<Integer> completions = Input.absent();

    public Input<Integer> furthestPage = Input.absent();

    public Input<Double> furthestPageProgressValue = Input.absent();

    public Input<String> lastCompletionDate = Input.absent();

    public Input<String> lessonUUID = Input.absent();

    public Input<Integer> manuscriptId = Input.absent();

    public Input<String> parseId = Input.absent();

    public Input<Double> pathwayCompletions = Input.absent();

    public @Nonnull String startDate;

    public int visits;

    /**
     * The related child id
     */
    public Builder childId(@Nonnull String childId) {
      // Stores the value without checking it; a null here is caught only later, by build().
      this.childId = childId;
      return this;
    }

    /**
     * The completion date
     */
    public Builder completionDate(@Nullable String completionDate) {
      // Optional setters use Input.fromNullable, which marks the field defined even for a null
      // argument, so passing null sends an explicit null instead of omitting the key.
      this.completionDate = Input.fromNullable(completionDate);
      return this;
    }

    /**
     * The number of completions
     */
    public Builder completions(@Nullable Integer completions) {
      this.completions = Input.fromNullable(completions);
      return this;
    }

    /**
     * The furthest page visited
     */
    public Builder furthestPage(@Nullable Integer furthestPage) {
      this.furthestPage = Input.fromNullable(furthestPage);
      return this;
    }

    public Builder furthestPageProgressValue(@Nullable Double furthestPageProgressValue) {
      this.furthestPageProgressValue = Input.fromNullable(furthestPageProgressValue);
      return this;
    }

    /**
     * The last completion date
     */
    public Builder lastCompletionDate(@Nullable String lastCompletionDate) {
      this.lastCompletionDate = Input.fromNullable(lastCompletionDate);
      return this;
    }

    /**
     * The lesson related to the manuscript
     */
    public Builder lessonUUID(@Nullable String lessonUUID) {
      this.lessonUUID = Input.fromNullable(lessonUUID);
      return this;
    }

    /**
     * The manuscript id
     */
    public Builder manuscriptId(@Nullable Integer manuscriptId) {
      this.manuscriptId = Input.fromNullable(manuscriptId);
      return this;
    }

    /**
     * The parse id
     */
    public Builder parseId(@Nullable String parseId) {
      this.parseId = Input.fromNullable(parseId);
      return this;
    }

    /**
     * The number of pathway completions
     */
    public Builder pathwayCompletions(@Nullable Double pathwayCompletions) {
      this.pathwayCompletions = Input.fromNullable(pathwayCompletions);
      return this;
    }

    /**
     * The start date
     */
    public Builder startDate(@Nonnull String startDate) {
      // Like childId, this is not checked when set; build() throws if it is still null.
      this.startDate = startDate;
      return this;
    }

    /**
     * The number of visits
     */
    public Builder visits(int visits) {
      this.visits = visits;
      return this;
    }

    /**
     * Checks the fields before constructing: Utils.checkNotNull throws a NullPointerException
     * carrying the given message. For example, a Builder with childId set but no startDate throws
     * with the message startDate == null, and no object is created. visits needs no check because
     * an int cannot be null.
     */
    public CreateManuscriptStatusIn build() {
      Utils.checkNotNull(childId, "childId == null");
      Utils.checkNotNull(startDate, "startDate == null");
      return new CreateManuscriptStatusIn(childId, completionDate, completions, furthestPage, furthestPageProgressValue, lastCompletionDate, lessonUUID, manuscriptId, parseId, pathwayCompletions, startDate, visits);
    }
  }
}
