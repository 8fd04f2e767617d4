/*
 * Holds one page of the getPublicKeysForEmail result as an immutable value and converts it both
 * ways between the Apollo response reader and writer. Mapper reads __typename, the items list and
 * nextToken in $responseFields order, and builds each element through Item.Mapper, which passes
 * the item's conditional fragment to Fragments.Mapper and then to PublicKey.Mapper. marshaller()
 * walks the same path in reverse, writing each item's own fields and its PublicKey fields into one
 * object. toString and hashCode are computed once and cached in volatile fields, so they depend on
 * the fields, the items list included, not changing after construction.
 */
package com.branero.sudoemail.graphql.fragment;

import com.apollographql.apollo.api.FragmentResponseFieldMapper;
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
import javax.annotation.Nullable;

/**
 * One page of public keys. A non-null nextToken asks for the following page.
 */
public class PaginatedPublicKey implements GraphqlFragment {
  /**
   * The marshaller and Mapper address these entries by index 0–2. Only nextToken is optional.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forList("items", "items", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("nextToken", "nextToken", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  /**
   * Must match, character for character, the text GetPublicKeysForEmailQuery.QUERY_DOCUMENT sends
   * for this fragment.
   */
  public static final String FRAGMENT_DEFINITION = "fragment PaginatedPublicKey on PaginatedPublicKey {\n"
      + "  __typename\n"
      + "  items {\n"
      + "    __typename\n"
      + "    ...PublicKey\n"
      + "  }\n"
      + "  nextToken\n"
      + "}";

  /**
   * Type names this fragment applies to; a caller mapping a conditional fragment checks the
   * received type name against such a list, as Fragments.Mapper does with
   * PublicKey.POSSIBLE_TYPES.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(
    "PaginatedPublicKey"
  ));

  final @Nonnull String __typename;

  /**
   * Never null but possibly empty; the constructor stores the list it is given as is, without
   * copying it.
   */
  final @Nonnull List<Item> items;

  final @Nullable String nextToken;

  /**
   * Null until the first toString call, then reused.
   */
  private volatile String $toString;

  /**
   * Only meaningful once $hashCodeMemoized is true; hashCode() sets both together.
   */
  private volatile int $hashCode;

  private volatile boolean $hashCodeMemoized;

  public PaginatedPublicKey(@Nonnull String __typename, @Nonnull List<Item> items,
      @Nullable String nextToken) {
    // A missing __typename or items fails here, so a response lacking either never produces a
    // partial page.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.items = Utils.checkNotNull(items, "items == null");
    this.nextToken = nextToken;
  }

  public @Nonnull String __typename() {
    return this.__typename;
  }

  public @Nonnull List<Item> items() {
    return this.items;
  }

  public @Nullable String nextToken() {
    return this.nextToken;
  }

  /**
   * Returns a new marshaller on each call; it writes the three fields by index, so the indexes
   * here, in Mapper and in $responseFields must stay in step.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeList($responseFields[1], items, new ResponseWriter.ListWriter() {
          @Override
          public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
            // Each element is cast to Item, so a list holding any other type fails here with a
            // ClassCastException.
            listItemWriter.writeObject(((Item) value).marshaller());
          }
        });
        writer.writeString($responseFields[2], nextToken);
      }
    };
  }

  @Override
  public String toString() {
    // Built once, so the text holds the items' own toString output as it was at the first call.
    if ($toString == null) {
      $toString = "PaginatedPublicKey{"
        + "__typename=" + __typename + ", "
        + "items=" + items + ", "
        + "nextToken=" + nextToken
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PaginatedPublicKey) {
      PaginatedPublicKey that = (PaginatedPublicKey) o;
      // Items are compared element by element through List.equals and Item.equals; only nextToken
      // may be null on both sides.
      return this.__typename.equals(that.__typename)
       && this.items.equals(that.items)
       && ((this.nextToken == null) ? (that.nextToken == null) : this.nextToken.equals(that.nextToken));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Starts at 1 and, for each field in declaration order, multiplies and then XORs in that
      // field's hash, so field order is part of the result.
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= items.hashCode();
      h *= 1000003;
      // A null nextToken, the last page, contributes 0.
      h ^= (nextToken == null) ? 0 : nextToken.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Mapper implements ResponseFieldMapper<PaginatedPublicKey> {
    /**
     * One Item.Mapper per page Mapper, reused for every item of every page it maps.
     */
    final Item.Mapper itemFieldMapper = new Item.Mapper();

    @Override
    public PaginatedPublicKey map(ResponseReader reader) {
      // Reads go by $responseFields index; the ListReader runs once for each element and wraps it
      // in readObject, so Item.Mapper sees only that element's fields.
      final String __typename = reader.readString($responseFields[0]);
      final List<Item> items = reader.readList($responseFields[1], new ResponseReader.ListReader<Item>() {
        @Override
        public Item read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<Item>() {
            @Override
            public Item read(ResponseReader reader) {
              return itemFieldMapper.map(reader);
            }
          });
        }
      });
      final String nextToken = reader.readString($responseFields[2]);
      return new PaginatedPublicKey(__typename, items, nextToken);
    }
  }

  /**
   * One key of the page, carried as the PublicKey fragment.
   */
  public static class Item {
    /**
     * Index 0 reads __typename; index 1 is a fragment field on the same key, whose condition names
     * PublicKey as the only type it expands into.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("PublicKey"))
    };

    final @Nonnull String __typename;

    private final @Nonnull Fragments fragments;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Item(@Nonnull String __typename, @Nonnull Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nonnull Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The fragment's fields go into this item's own object, next to __typename.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Item{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Item) {
        Item that = (Item) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Same multiply-then-XOR scheme as the page, over __typename and then fragments.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static class Fragments {
      /**
       * Never null after construction; Fragments.Mapper fails rather than build an instance
       * without it.
       */
      final @Nonnull PublicKey publicKey;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      public Fragments(@Nonnull PublicKey publicKey) {
        this.publicKey = Utils.checkNotNull(publicKey, "publicKey == null");
      }

      public @Nonnull PublicKey publicKey() {
        return this.publicKey;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Writes into the same writer the Item used, so no nested object is opened for the
            // fragment.
            publicKey.marshaller().marshal(writer);
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "publicKey=" + publicKey
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.publicKey.equals(that.publicKey);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= publicKey.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
        /**
         * One PublicKey.Mapper per Fragments.Mapper, reused for every item.
         */
        final PublicKey.Mapper publicKeyFieldMapper = new PublicKey.Mapper();

        @Override
        public @Nonnull Fragments map(ResponseReader reader, @Nonnull String conditionalType) {
          PublicKey publicKey = null;
          // conditionalType is the type name the reader passes; only a name in
          // PublicKey.POSSIBLE_TYPES leads to the key being read, from the same reader as the item
          // itself.
          if (PublicKey.POSSIBLE_TYPES.contains(conditionalType)) {
            publicKey = publicKeyFieldMapper.map(reader);
          }
          // An item of any other type leaves publicKey null, and the check fails the mapping.
          return new Fragments(Utils.checkNotNull(publicKey, "publicKey == null"));
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Item> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Item map(ResponseReader reader) {
        // Reads __typename first, then the conditional field at index 1; the reader hands the
        // callback the type name, which it forwards with the reader to Fragments.Mapper.
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new Item(__typename, fragments);
      }
    }
  }
}
