/*
 * Represents the owner of an object as a standalone GraphQL fragment with three required string
 * fields, and converts it between response form and a Java object. Mapper reads the fields by
 * index from $responseFields, and marshaller() writes them back at the same indexes. The array,
 * FRAGMENT_DEFINITION and both methods must therefore stay in step. Instances are immutable, which
 * lets toString() and hashCode() cache their first result.
 */
package com.branero.sudoemail.graphql.fragment;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;

/**
 * <p>Encapsulates an owner
 * </p>
 */
public class Owner implements GraphqlFragment {
  /**
   * Index 0 is the type name, 1 the id and 2 the issuer; all three are marked not optional.
   */
  final static ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("issuer", "issuer", null, false, Collections.<ResponseField.Condition>emptyList())
  };

  public static final String FRAGMENT_DEFINITION = "fragment Owner on Owner {\n"
      + "  __typename\n"
      + "  id\n"
      + "  issuer\n"
      + "}";

  /**
   * Only the Owner type name is listed, so the fragment applies to that one concrete type.
   */
  public final static List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(
      "Owner"
  ));

  @Nonnull
  final String __typename;

  @Nonnull
  final String id;

  /**
   * Identity of the issuer of the ownership claim.
   */
  @Nonnull
  final String issuer;

  private volatile String $toString;

  private volatile int $hashCode;

  private volatile boolean $hashCodeMemoized;

  /**
   * Any null argument throws NullPointerException with the matching message, so the accessors
   * never return null.
   */
  public Owner(@Nonnull String __typename, @Nonnull String id, @Nonnull String issuer) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.issuer = Utils.checkNotNull(issuer, "issuer == null");
  }

  @Nonnull
  public String __typename() {
    return this.__typename;
  }

  @Nonnull
  public String id() {
    return this.id;
  }

  /**
   * Identity of the issuer of the ownership claim.
   */
  @Nonnull
  public String issuer() {
    return this.issuer;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeString($responseFields[1], id);
        writer.writeString($responseFields[2], issuer);
      }
    };
  }

  @Override
  public String toString() {
    // The string is built once; for example, an owner with id a and issuer b prints as
    // Owner{__typename=Owner, id=a, issuer=b}.
    if ($toString == null) {
      $toString = "Owner{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "issuer=" + issuer
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches only this top-level Owner, so the Owner nested in EmailFolder with equal values is
    // not equal to it.
    if (o instanceof Owner) {
      Owner that = (Owner) o;
      return this.__typename.equals(that.__typename)
       && this.id.equals(that.id)
       && this.issuer.equals(that.issuer);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each of the three strings in order, multiplies by 1000003 and XORs its
    // hash. The result is stored before the memo flag is set.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= issuer.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Mapper implements ResponseFieldMapper<Owner> {
    @Override
    public Owner map(ResponseReader reader) {
      // Reads indexes 0 to 2 in the same order marshaller() writes them, then builds the owner
      // through the null-checking constructor.
      final String __typename = reader.readString($responseFields[0]);
      final String id = reader.readString($responseFields[1]);
      final String issuer = reader.readString($responseFields[2]);
      return new Owner(__typename, id, issuer);
    }
  }
}
