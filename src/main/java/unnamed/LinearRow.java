/*
 * Keeps one row's nonzero coefficients in parallel arrays and threads a singly linked list through
 * them with nextIndices, so array slots can be reused without shifting entries. When a new
 * variable is inserted, the row is registered with the variable and its usageCount goes up.
 * Removal lowers usageCount and detaches the row on request. tail and full decide where the next
 * insert goes: tail advances until the arrays fill, after which freed slots are looked for or the
 * arrays are doubled. Lookups by position walk the list from head, so their cost grows with the
 * position.
 */
package unnamed;

import java.util.Arrays;

/** Sparse row of variable weights kept as a linked list ordered by variable id. */
public class LinearRow {
   /**
    * Number of live entries; every list walk stops after count nodes as well as at -1.
    */
   public int count = 0;
   public int capacity = 8;
   /**
    * An id of -1 marks a slot freed by remove that later inserts may reuse; nextIndices holds the
    * following slot, or -1 at the end of the list.
    */
   public int[] variableIds = new int[8];
   public int[] nextIndices = new int[8];
   public float[] weights = new float[8];
   /**
    * head is the first list slot, or -1 when the row is empty. Before full is set, tail is the
    * last slot handed out in sequence; after that it points at the most recently freed slot, which
    * the next insert tries first.
    */
   public int head = -1;
   public int tail = -1;
   public boolean full = false;
   public final EquationRow system;
   public final VariableCache cache;

   public LinearRow(EquationRow system, VariableCache cache) {
      this.system = system;
      this.cache = cache;
   }

   /**
    * Adds value to the variable's existing weight and treats magnitudes under 0.001 as zero: a
    * tiny value is ignored, and a sum that cancels removes the entry; e.g. weight 0.5 plus -0.4995
    * gives 0.0005, which becomes 0 and is unlinked.
    */
   public final void add(Variable variable, float value, boolean removeFromDefinition) {
      if (!(value > -0.001F) || !(value < 0.001F)) {
         int current = this.head;
         EquationRow row = this.system;
         if (current != -1) {
            int counter = 0;
            int previous = -1;
            // previous ends on the last node with a smaller id, and a new entry is linked in right
            // after it.
            for (; current != -1 && counter < this.count; current = this.nextIndices[current], counter++) {
               int currentId = this.variableIds[current];
               int id = variable.id;
               if (currentId == id) {
                  float sum = this.weights[current] + value;
                  if (sum > -0.001F && sum < 0.001F) {
                     sum = 0.0F;
                  }

                  this.weights[current] = sum;
                  // A cancelled entry is unlinked; in full mode its slot becomes tail so the next
                  // insert reuses it.
                  if (sum == 0.0F) {
                     if (current == this.head) {
                        this.head = this.nextIndices[current];
                     } else {
                        this.nextIndices[previous] = this.nextIndices[current];
                     }

                     if (removeFromDefinition) {
                        variable.removeFromRow(row);
                     }

                     if (this.full) {
                        this.tail = current;
                     }

                     --variable.usageCount;
                     --this.count;
                  }

                  return;
               }

               if (currentId < id) {
                  previous = current;
               }
            }

            // Slot choice: before full mode, the slot after tail; in full mode, tail if its id is
            // -1, otherwise the array length, which triggers a scan for any -1 slot and, failing
            // that, growth.
            int slot = this.tail;
            if (this.full) {
               if (this.variableIds[slot] != -1) {
                  slot = this.variableIds.length;
               }
            } else {
               slot = slot + 1;
            }

            if (slot >= this.variableIds.length && this.count < this.variableIds.length) {
               for (int k = 0; k < this.variableIds.length; k++) {
                  if (this.variableIds[k] == -1) {
                     slot = k;
                     break;
                  }
               }
            }

            // Growth doubles capacity and places the entry in the first new slot; e.g. capacity 8
            // becomes 16, the entry goes into slot 8, and tail is set to 7 so the increment below
            // moves it to 8.
            if (slot >= this.variableIds.length) {
               slot = this.variableIds.length;
               this.capacity *= 2;
               this.full = false;
               this.tail = slot - 1;
               this.weights = Arrays.copyOf(this.weights, this.capacity);
               this.variableIds = Arrays.copyOf(this.variableIds, this.capacity);
               this.nextIndices = Arrays.copyOf(this.nextIndices, this.capacity);
            }

            this.variableIds[slot] = variable.id;
            this.weights[slot] = value;
            // Links the entry after previous, or makes it the new head when every existing id is
            // larger.
            if (previous != -1) {
               this.nextIndices[slot] = this.nextIndices[previous];
               this.nextIndices[previous] = slot;
            } else {
               this.nextIndices[slot] = this.head;
               this.head = slot;
            }

            ++variable.usageCount;
            variable.addToRow(row);
            ++this.count;
            if (!this.full) {
               ++this.tail;
            }

            // Reaching the array end switches to full mode, with tail pinned at the last slot.
            if (this.tail >= this.variableIds.length) {
               this.full = true;
               this.tail = this.variableIds.length - 1;
            }

            return;
         }

         // An empty row puts its first entry in slot 0.
         this.head = 0;
         this.weights[0] = value;
         this.variableIds[0] = variable.id;
         this.nextIndices[0] = -1;
         ++variable.usageCount;
         variable.addToRow(row);
         ++this.count;
         if (!this.full) {
            ++this.tail;
            if (this.tail >= this.variableIds.length) {
               this.full = true;
               this.tail = this.variableIds.length - 1;
            }
         }
      }
   }

   /**
    * Detaches the row from every listed variable found in the cache and resets the list markers;
    * the arrays keep their contents and capacity.
    */
   public final void clear() {
      int current = this.head;
      int counter = 0;

      while (current != -1 && counter < this.count) {
         // Variables are looked up in the cache by id, and a null cache entry is skipped.
         Variable variable = this.cache.variables[this.variableIds[current]];
         if (variable != null) {
            variable.removeFromRow(this.system);
         }

         current = this.nextIndices[current];
         ++counter;
      }

      this.head = -1;
      this.tail = -1;
      this.full = false;
      this.count = 0;
   }

   /**
    * Linear search that returns 0 for a variable that is not in the row, the same value as a zero
    * weight.
    */
   public final float weightOf(Variable variable) {
      int current = this.head;
      int counter = 0;

      for (; current != -1 && counter < this.count; counter++) {
         if (this.variableIds[current] == variable.id) {
            return this.weights[current];
         }

         current = this.nextIndices[current];
      }

      return 0.0F;
   }

   public final int getCount() {
      return this.count;
   }

   /**
    * index counts list positions in id order, not array slots; an index at or past count gives
    * null, and getWeight gives 0 in that case.
    */
   public final Variable getVariable(int index) {
      int current = this.head;
      int counter = 0;

      for (; current != -1 && counter < this.count; counter++) {
         if (counter == index) {
            return this.cache.variables[this.variableIds[current]];
         }

         current = this.nextIndices[current];
      }

      return null;
   }

   public final float getWeight(int index) {
      int current = this.head;
      int counter = 0;

      for (; current != -1 && counter < this.count; counter++) {
         if (counter == index) {
            return this.weights[current];
         }

         current = this.nextIndices[current];
      }

      return 0.0F;
   }

   /**
    * Overwrites instead of adding: zero removes the variable, an existing entry takes the new
    * weight, and a new variable is inserted as in add; unlike add, no 0.001 threshold is applied.
    */
   public final void set(Variable variable, float value) {
      if (value == 0.0F) {
         this.remove(variable, true);
      } else if (this.head == -1) {
         this.head = 0;
         this.weights[0] = value;
         this.variableIds[0] = variable.id;
         this.nextIndices[0] = -1;
         ++variable.usageCount;
         variable.addToRow(this.system);
         ++this.count;
         if (!this.full) {
            ++this.tail;
            if (this.tail >= this.variableIds.length) {
               this.full = true;
               this.tail = this.variableIds.length - 1;
            }
         }
      } else {
         int current = this.head;
         int counter = 0;
         int previous = -1;

         while (current != -1 && counter < this.count) {
            int currentId = this.variableIds[current];
            int id = variable.id;
            if (currentId == id) {
               this.weights[current] = value;
               return;
            }

            if (currentId < id) {
               previous = current;
            }

            current = this.nextIndices[current];
            ++counter;
         }

         int slot = this.tail;
         if (this.full) {
            if (this.variableIds[slot] != -1) {
               slot = this.variableIds.length;
            }
         } else {
            slot = slot + 1;
         }

         if (slot >= this.variableIds.length && this.count < this.variableIds.length) {
            for (int k = 0; k < this.variableIds.length; k++) {
               if (this.variableIds[k] == -1) {
                  slot = k;
                  break;
               }
            }
         }

         if (slot >= this.variableIds.length) {
            slot = this.variableIds.length;
            this.capacity *= 2;
            this.full = false;
            this.tail = slot - 1;
            this.weights = Arrays.copyOf(this.weights, this.capacity);
            this.variableIds = Arrays.copyOf(this.variableIds, this.capacity);
            this.nextIndices = Arrays.copyOf(this.nextIndices, this.capacity);
         }

         this.variableIds[slot] = variable.id;
         this.weights[slot] = value;
         if (previous != -1) {
            this.nextIndices[slot] = this.nextIndices[previous];
            this.nextIndices[previous] = slot;
         } else {
            this.nextIndices[slot] = this.head;
            this.head = slot;
         }

         ++variable.usageCount;
         variable.addToRow(this.system);
         ++this.count;
         if (!this.full) {
            ++this.tail;
         }

         // Also switches on full mode once count reaches the array length, even if tail has not
         // reached the end.
         if (this.count >= this.variableIds.length) {
            this.full = true;
         }

         if (this.tail >= this.variableIds.length) {
            this.full = true;
            this.tail = this.variableIds.length - 1;
         }
      }
   }

   /**
    * Unlinks the variable, marks its slot free with id -1 and returns the old weight, or 0 when
    * the variable is absent.
    */
   public final float remove(Variable variable, boolean removeFromDefinition) {
      int current = this.head;
      if (current != -1) {
         int counter = 0;
         int previous = -1;

         while (current != -1 && counter < this.count) {
            if (this.variableIds[current] == variable.id) {
               if (current == this.head) {
                  this.head = this.nextIndices[current];
               } else {
                  this.nextIndices[previous] = this.nextIndices[current];
               }

               if (removeFromDefinition) {
                  variable.removeFromRow(this.system);
               }

               --variable.usageCount;
               --this.count;
               this.variableIds[current] = -1;
               // In full mode the freed slot becomes tail, so the next insert fills it first.
               if (this.full) {
                  this.tail = current;
               }

               return this.weights[current];
            }

            int next = this.nextIndices[current];
            ++counter;
            previous = current;
            current = next;
         }
      }

      return 0.0F;
   }

   @Override
   public final String toString() {
      // Renders each entry as " -> weight : variable" in list order; an empty row gives an empty
      // string.
      int current = this.head;
      String result = "";
      int counter = 0;

      for (; current != -1 && counter < this.count; counter++) {
         result = DefinitionFactories.newBuilder(DefinitionFactories.newBuilder(result.concat(" -> ")).append(this.weights[current]).append(" : ").toString()).append(this.cache.variables[this.variableIds[current]]).toString();
         current = this.nextIndices[current];
      }

      return result;
   }
}
