/*
 * Resolves generic Java types by replacing type variables with the types they are bound to.
 * Bindings holds an immutable map from VariableKey to Type; forClass fills it by letting
 * BindingCollector walk a class, pairing each type parameter it meets with its actual argument.
 * resolve rebuilds parameterized types, generic arrays and wildcards from resolved parts, and
 * Bindings.lookup replaces each variable, resolving its mapped type again through an egb-backed
 * dgb. VariableKey makes variables equal by declaration and name, so separate reflection objects
 * for the same variable match.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class dgb
{
   /**
    * Never reassigned; adding entries goes through withBindings, which returns a fresh Bindings.
    */
   public final Bindings bindings;

   public dgb()
   {
      this.bindings = new Bindings();
   }

   private dgb(Bindings bindings) { this.bindings = bindings; }

   public dgb(Bindings bindings, cgb marker)
   {
      this(bindings);
   }

   public static void populateBindings(Map mappings, Type formal, Type actual)
   {
      // Equal types add nothing; otherwise a cgb built from mappings and actual is applied to
      // formal.
      if (formal.equals(actual))
      {
         return;
      }
      new cgb(mappings, actual).a(formal);
   }

   public static dgb forClass(Class<?> contextClass)
   {
      dgb empty = new dgb();
      // Starts from empty bindings, so the result holds only what BindingCollector gathers for
      // contextClass.
      ImmutableMap collected = unnamed.BindingCollector.collect(contextClass);
      return new dgb(empty.bindings.withBindings(collected));
   }

   public final Type resolve(Type type)
   {
      // A null type throws NullPointerException here.
      type.getClass();
      // Variables go to Bindings.lookup together with an egb built from the current bindings and
      // the variable.
      if (type instanceof TypeVariable)
      {
         TypeVariable variable = (TypeVariable) type;
         Bindings currentBindings = this.bindings;
         return currentBindings.lookup(variable, new egb(currentBindings, variable, currentBindings));
      }
      if (type instanceof ParameterizedType)
      {
         ParameterizedType parameterized = (ParameterizedType) type;
         Type owner = parameterized.getOwnerType();
         Type resolvedOwner;
         if (owner == null)
         {
            resolvedOwner = null;
         }
         else
         {
            resolvedOwner = this.resolve(owner);
         }

         // A Class raw type falls through resolve to the final return unchanged, which keeps the
         // cast below valid.
         Type resolvedRaw = this.resolve(parameterized.getRawType());
         Type[] args = this.resolveAll(parameterized.getActualTypeArguments());

         Class<?> rawType = (Class<?>) resolvedRaw;
         i95 ownerTypes = ohb.a;
         if (resolvedOwner == null)
         {
            return new ohb.e(((ohb.a) null).a.a(rawType), rawType, args);
         }
         ic8.e(rawType, "Owner type for unenclosed %s", rawType.getEnclosingClass() != null);
         return new ohb.e(resolvedOwner, rawType, args);
      }
      if (type instanceof GenericArrayType)
      {
         // Arrays resolve their component and are rebuilt through ohb.c, so List<T>[] with T bound
         // to String becomes List<String>[].
         return ohb.c(this.resolve(((GenericArrayType) type).getGenericComponentType()));
      }
      if (type instanceof WildcardType)
      {
         // Both bound lists are resolved; reflection reports Object as the upper bound of a plain
         // ? wildcard.
         WildcardType wildcard = (WildcardType) type;
         Type[] lowerBounds = wildcard.getLowerBounds();
         Type[] upperBounds = wildcard.getUpperBounds();
         return new ohb.h(
                 this.resolveAll(lowerBounds),
                 this.resolveAll(upperBounds)
         );
      }
      // Class objects and any other Type kinds come back unchanged.
      return type;
   }

   public final Type[] resolveAll(Type[] types)
   {
      // The result is a new array of the same length; an empty input gives an empty array.
      Type[] result = new Type[types.length];

      for(int i = 0; i < types.length; ++i)
      {
         result[i] = this.resolve(types[i]);
      }

      return result;
   }

   public static class Bindings {

      public final ImmutableMap map;

      public Bindings() {
         this.map = com.google.common.collect.v.g;
      }

      private Bindings(ImmutableMap map) {
         this.map = map;
      }

      public Type lookup(TypeVariable variable, egb guarded) {
         VariableKey key = new VariableKey(variable);
         // The key compares by declaration and name, so a different TypeVariable object for the
         // same variable still finds its entry.
         Type mappedType = (Type) this.map.get(key);
         if (mappedType == null) {
            Type[] variableBounds = variable.getBounds();
            if (variableBounds.length == 0) {
               return variable;
            }

            // Bounds are resolved through guarded; the variable itself is returned only when
            // ohb.d.a is true and the resolved bounds equal the originals, otherwise ohb.d builds
            // a variable with the same declaration and name and the resolved bounds.
            Type[] resolvedBounds = (new dgb(guarded, null)).resolveAll(variableBounds);
            return !ohb.d.a || !Arrays.equals(variableBounds, resolvedBounds) ? ohb.d(
                    variable.getGenericDeclaration(),
                    variable.getName(),
                    resolvedBounds
            ) : variable;
         }
         // The mapped type is resolved again, so a value that itself contains variables is
         // expanded too.
         return (new dgb(guarded, null)).resolve(mappedType);
      }

      public final Bindings withBindings(ImmutableMap newBindings) {
         // Existing entries go in first and new ones after; buildOrThrow throws
         // IllegalArgumentException when a key appears in both.
         ImmutableMap.Builder builder = new ImmutableMap.Builder();
         builder.putAll(this.map);
         Iterator entries = newBindings.entrySet().iterator();

         while(entries.hasNext())
         {
            Map.Entry entry = (Map.Entry)entries.next();
            VariableKey key = (VariableKey)entry.getKey();
            Type mappedType = (Type)entry.getValue();
            TypeVariable<?> boundVariable;
            boolean boundToItself;
            // A key mapped to a variable with the same declaration and name counts as bound to
            // itself; ic8.e receives the negation of that.
            if (mappedType instanceof TypeVariable)
            {
               boundVariable = (TypeVariable)mappedType;
               boundToItself = key.sameVariable(boundVariable);
            }
            else
            {
               boundToItself = false;
            }

            key.getClass();
            ic8.e(key, "Type variable %s bound to itself", boundToItself ^ true);
            builder.put(key, mappedType);
         }

         return new Bindings(builder.buildOrThrow());
      }
   }

   public static final class BindingCollector extends kgb {

      public final HashMap bindingMap = new HashMap();

      private BindingCollector() {
      }

      public static ImmutableMap collect(Type type) {
         // A null type throws NullPointerException before any visiting.
         type.getClass();
         BindingCollector collector = new BindingCollector();
         collector.a(type);
         Map collected = collector.bindingMap;
         return ImmutableMap.a(collected);
      }

      @Override
      public final void b(Class type)
      {
         // A class adds no entry itself; its generic superclass and interfaces are visited so
         // their type arguments get bound.
         this.a(type.getGenericSuperclass());
         this.a(type.getGenericInterfaces());
      }

      @Override
      public final void d(ParameterizedType type)
      {
         Class rawClass = (Class) type.getRawType();
         TypeVariable[] typeParameters = rawClass.getTypeParameters();
         Type[] typeArguments = type.getActualTypeArguments();
         ic8.q(typeParameters.length == typeArguments.length);

         for(int i = 0; i < typeParameters.length; ++i)
         {
            VariableKey key = new VariableKey(typeParameters[i]);
            Type argument = typeArguments[i];
            HashMap localMap = this.bindingMap;
            // The first argument seen for a parameter wins; later ones for the same key are
            // ignored.
            if (!localMap.containsKey(key))
            {
               // Follows variable-to-variable entries starting at argument. A non-variable t
               // leaves nextKey null, HashMap.get(null) gives null, and the key is stored: T with
               // argument String is bound directly.
               Type t = argument;

               while(true)
               {
                  if (t == null)
                  {
                     localMap.put(key, argument);
                     break;
                  }

                  boolean isVariable = t instanceof TypeVariable;
                  boolean sameAsKey = isVariable ? key.sameVariable((TypeVariable) t) : false;
                  VariableKey nextKey = null;
                  // Example: with U bound to T, key T and argument U, the walk goes from U to T,
                  // which is the key; removal then takes out U (returning T) and tries T, which
                  // has no entry, so neither variable stays bound.
                  if (sameAsKey)
                  {
                     // The chain leads back to this variable, so the whole chain is dropped
                     while (argument != null) {
                        argument = (Type) localMap.remove(argument instanceof TypeVariable
                                ? new VariableKey((TypeVariable) argument) : null);
                     }
                     break;
                  }

                  if (isVariable)
                  {
                     nextKey = new VariableKey((TypeVariable) t);
                  }

                  t = (Type) localMap.get(nextKey);
               }
            }
         }

         // After binding, the raw class and then the owner type are visited in turn, so their
         // supertypes can add entries.
         this.a(rawClass);
         this.a(type.getOwnerType());
      }

      @Override
      public final void e(TypeVariable variable)
      {
         // A variable contributes only through its bounds.
         this.a(variable.getBounds());
      }

      @Override
      public final void f(WildcardType type)
      {
         // Only upper bounds are visited; lower bounds of ? super X add no entries.
         this.a(type.getUpperBounds());
      }
   }

   public static final class VariableKey
   {

      public final TypeVariable variable;

      public VariableKey(TypeVariable<?> variable)
      {
         variable.getClass();
         this.variable = variable;
      }

      /**
       * Two variables match when they share generic declaration and name; object identity and
       * bounds are not compared.
       */
      public final boolean sameVariable(TypeVariable other) {
         Object declaration = this.variable.getGenericDeclaration();
         Object otherDeclaration = other.getGenericDeclaration();
         return declaration.equals(otherDeclaration) && this.variable.getName().equals(other.getName());
      }

      @Override
      public final boolean equals(Object other)
      {
         if (other instanceof VariableKey)
         {
            return this.sameVariable(((VariableKey) other).variable);
         }
         return false;
      }

      @Override
      public final int hashCode()
      {
         // Hashes the same two parts that equals compares, keeping hashCode consistent with
         // equals.
         Object[] parts = new Object[2];
         TypeVariable current = this.variable;
         parts[0] = current.getGenericDeclaration();
         parts[1] = current.getName();
         return Arrays.hashCode(parts);
      }

      @Override
      public final String toString()
      {
         return this.variable.toString();
      }
   }
}
