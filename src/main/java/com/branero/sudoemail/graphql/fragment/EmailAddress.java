/*
 * Holds the EmailAddress fragment as an immutable value: its __typename, its list of folders and
 * the EmailAddressWithoutFolders fragment spread into the same object. Mapper reads these in table
 * order. The folders list is read item by item through Folder.Mapper. The spread fragment is
 * chosen by readConditional, which hands this object's __typename to Fragments.Mapper. marshaller
 * writes the same fields back in the same order, with each nested value writing itself. Every
 * class caches its toString and hashCode on first use.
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

/**
 * <p>Encapsulates an email address with its folders
 * </p>
 */
public class EmailAddress implements GraphqlFragment {
  /**
   * Entry 2 reuses the __typename key only to choose the spread EmailAddressWithoutFolders
   * fragment, whose fields are read from this same object.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forList("folders", "folders", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forFragment("__typename", "__typename", Arrays.asList("EmailAddress"))
  };

  /**
   * Must match, character for character, the text ProvisionEmailAddressMutation.QUERY_DOCUMENT
   * sends for this fragment.
   */
  public static final String FRAGMENT_DEFINITION = "fragment EmailAddress on EmailAddress {\n"
      + "  __typename\n"
      + "  ...EmailAddressWithoutFolders\n"
      + "  folders {\n"
      + "    __typename\n"
      + "    ...EmailFolder\n"
      + "  }\n"
      + "}";

  /**
   * Type names this fragment applies to. A Fragments.Mapper compares the response's __typename
   * against such a list before mapping a spread fragment.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(
    "EmailAddress"
  ));

  @Nonnull
  final String __typename;

  @Nonnull
  final List<Folder> folders;

  @Nonnull
  private final Fragments fragments;

  /**
   * $toString, $hashCode and $hashCodeMemoized cache results from the first call. volatile makes a
   * value cached by one thread visible to the others.
   */
  private volatile String $toString;

  private volatile int $hashCode;

  /**
   * A separate flag is needed because 0 is a legal hash and cannot mark a hash not yet computed.
   */
  private volatile boolean $hashCodeMemoized;

  public EmailAddress(@Nonnull String __typename, @Nonnull List<Folder> folders,
      @Nonnull Fragments fragments) {
    // Every part is required, and a null argument throws NullPointerException with the given
    // message. This is how a mapped response missing a part is rejected.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.folders = Utils.checkNotNull(folders, "folders == null");
    this.fragments = Utils.checkNotNull(fragments, "fragments == null");
  }

  @Nonnull
  public String __typename() {
    return this.__typename;
  }

  @Nonnull
  public List<Folder> folders() {
    return this.folders;
  }

  @Nonnull
  public Fragments fragments() {
    return this.fragments;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        // Writes in the order Mapper reads: __typename first, then folders, then the spread
        // fragment's fields.
        writer.writeString($responseFields[0], __typename);
        writer.writeList($responseFields[1], folders, new ResponseWriter.ListWriter() {
          @Override
          public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
            // The writer passes items as Object. The cast holds because folders is a List<Folder>,
            // and each folder writes itself as a nested object.
            listItemWriter.writeObject(((Folder) value).marshaller());
          }
        });
        // The spread fragment's fields are written into this same object.
        fragments.marshaller().marshal(writer);
      }
    };
  }

  @Override
  public String toString() {
    // Built on the first call and returned unchanged on every later call.
    if ($toString == null) {
      $toString = "EmailAddress{"
        + "__typename=" + __typename + ", "
        + "folders=" + folders + ", "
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
    if (o instanceof EmailAddress) {
      EmailAddress that = (EmailAddress) o;
      // The cache fields are not compared, so two equal values match whether or not either has
      // already computed its string or hash.
      return this.__typename.equals(that.__typename)
       && this.folders.equals(that.folders)
       && this.fragments.equals(that.fragments);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Each step multiplies by 1000003, with int overflow wrapping, and XORs in the next field
      // hash. With field hashes a, b and c, h goes 1 → 1000003 ^ a → (1000003 ^ a) * 1000003 ^ b →
      // that times 1000003 ^ c.
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= folders.hashCode();
      h *= 1000003;
      h ^= fragments.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Creates its child mappers once and reuses them for every folder and every call. It keeps no
   * per-response state.
   */
  public static final class Mapper implements ResponseFieldMapper<EmailAddress> {
    final Folder.Mapper folderFieldMapper = new Folder.Mapper();

    final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

    @Override
    public EmailAddress map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      // Each list item is read as a nested object and mapped by the shared folderFieldMapper. An
      // empty JSON array gives an empty list.
      final List<Folder> folders = reader.readList($responseFields[1], new ResponseReader.ListReader<Folder>() {
        @Override
        public Folder read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<Folder>() {
            @Override
            public Folder read(ResponseReader reader) {
              return folderFieldMapper.map(reader);
            }
          });
        }
      });
      // readConditional reads this object's __typename and passes it as conditionalType together
      // with the same reader. The fragment's fields are therefore read from this object, not from
      // a nested one.
      final Fragments fragments = reader.readConditional($responseFields[2], new ResponseReader.ConditionalTypeReader<Fragments>() {
        @Override
        public Fragments read(String conditionalType, ResponseReader reader) {
          return fragmentsFieldMapper.map(reader, conditionalType);
        }
      });
      return new EmailAddress(__typename, folders, fragments);
    }
  }

  /**
   * Holds the fragments spread into EmailAddress. There is only one, EmailAddressWithoutFolders,
   * and it is required.
   */
  public static class Fragments {
    @Nonnull
    final EmailAddressWithoutFolders emailAddressWithoutFolders;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Fragments(@Nonnull EmailAddressWithoutFolders emailAddressWithoutFolders) {
      this.emailAddressWithoutFolders = Utils.checkNotNull(emailAddressWithoutFolders, "emailAddressWithoutFolders == null");
    }

    @Nonnull
    public EmailAddressWithoutFolders emailAddressWithoutFolders() {
      return this.emailAddressWithoutFolders;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // The fragment writes its own fields into the writer of the enclosing object, so they
          // appear beside __typename and folders.
          emailAddressWithoutFolders.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Fragments{"
          + "emailAddressWithoutFolders=" + emailAddressWithoutFolders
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
        return this.emailAddressWithoutFolders.equals(that.emailAddressWithoutFolders);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // With one field, the hash is 1000003 ^ emailAddressWithoutFolders.hashCode().
        int h = 1;
        h *= 1000003;
        h ^= emailAddressWithoutFolders.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
      final EmailAddressWithoutFolders.Mapper emailAddressWithoutFoldersFieldMapper = new EmailAddressWithoutFolders.Mapper();

      @Override
      public @Nonnull Fragments map(ResponseReader reader, @Nonnull String conditionalType) {
        EmailAddressWithoutFolders emailAddressWithoutFolders = null;
        // With __typename "EmailAddress", the name is in EmailAddressWithoutFolders.POSSIBLE_TYPES
        // and the fragment is mapped. Any other name leaves it null, and the check below throws
        // NullPointerException, which rejects the whole response.
        if (EmailAddressWithoutFolders.POSSIBLE_TYPES.contains(conditionalType)) {
          emailAddressWithoutFolders = emailAddressWithoutFoldersFieldMapper.map(reader);
        }
        return new Fragments(Utils.checkNotNull(emailAddressWithoutFolders, "emailAddressWithoutFolders == null"));
      }
    }
  }

  /**
   * One folder of the address, carried as the EmailFolder fragment.
   */
  public static class Folder {
    /**
     * As in the outer table, entry 1 reuses the __typename key only to choose the EmailFolder
     * fragment, whose fields are read from this folder object.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("EmailFolder"))
    };

    @Nonnull
    final String __typename;

    @Nonnull
    private final Fragments fragments;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Folder(@Nonnull String __typename, @Nonnull Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    @Nonnull
    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // __typename is written before the fragment's fields, the same order Folder.Mapper reads
          // them.
          writer.writeString($responseFields[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Folder{"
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
      if (o instanceof Folder) {
        Folder that = (Folder) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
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
      @Nonnull
      final EmailFolder emailFolder;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      public Fragments(@Nonnull EmailFolder emailFolder) {
        this.emailFolder = Utils.checkNotNull(emailFolder, "emailFolder == null");
      }

      @Nonnull
      public EmailFolder emailFolder() {
        return this.emailFolder;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            emailFolder.marshaller().marshal(writer);
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "emailFolder=" + emailFolder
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
          return this.emailFolder.equals(that.emailFolder);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= emailFolder.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
        final EmailFolder.Mapper emailFolderFieldMapper = new EmailFolder.Mapper();

        @Override
        public @Nonnull Fragments map(ResponseReader reader, @Nonnull String conditionalType) {
          EmailFolder emailFolder = null;
          // Same type test as the outer Fragments.Mapper, here against EmailFolder.POSSIBLE_TYPES.
          // A folder whose __typename is not listed fails the mapping through the null check.
          if (EmailFolder.POSSIBLE_TYPES.contains(conditionalType)) {
            emailFolder = emailFolderFieldMapper.map(reader);
          }
          return new Fragments(Utils.checkNotNull(emailFolder, "emailFolder == null"));
        }
      }
    }

    /**
     * One instance serves every item of a folders list, because EmailAddress.Mapper keeps a single
     * folderFieldMapper.
     */
    public static final class Mapper implements ResponseFieldMapper<Folder> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Folder map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // conditionalType is the folder's own __typename, read through entry 1 of the folder
        // table.
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new Folder(__typename, fragments);
      }
    }
  }
}
