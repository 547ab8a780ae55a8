// Stand-in (stubs/) for Minecraft's CycleButton: shows "name: value", and a click moves to the next value and reports it.
package net.minecraft.client.gui.components;

import java.util.List;
import java.util.function.Function;

import net.minecraft.network.chat.Component;

public class CycleButton<T> extends AbstractWidget {
    private final Component name;
    private final List<T> values;
    private final Function<T, Component> valueToString;
    private final OnValueChange<T> onValueChange;
    private T value;

    private CycleButton(int x, int y, int width, int height, Component name, List<T> values, Function<T, Component> valueToString, T value, OnValueChange<T> onValueChange) {
        super(x, y, width, height, null);
        this.name = name;
        this.values = values;
        this.valueToString = valueToString;
        this.onValueChange = onValueChange;
        setValue(value);
    }

    private void setValue(T value) {
        this.value = value;
        this.message = Component.m_237113_(this.name.getString() + ": " + this.valueToString.apply(value).getString());
    }

    @Override
    protected void onClick() {
        // Always steps forward, unlike Minecraft, where holding Shift steps back.
        setValue(this.values.get((this.values.indexOf(this.value) + 1) % this.values.size()));
        this.onValueChange.onValueChange(this, this.value);
    }

    public static class Builder<T> {
        private final Function<T, Component> valueToString;
        private T initialValue;
        private List<T> values;

        public Builder(Function<T, Component> valueToString) {
            this.valueToString = valueToString;
        }

        public Builder<T> m_168948_(T initialValue) {
            this.initialValue = initialValue;
            return this;
        }

        @SafeVarargs
        public final Builder<T> m_168961_(T... values) {
            this.values = List.of(values);
            return this;
        }

        public CycleButton<T> m_168936_(int x, int y, int width, int height, Component name, OnValueChange<T> onValueChange) {
            // There is no check that values were given, unlike Minecraft, whose builder throws
            // when there are none.
            return new CycleButton<>(x, y, width, height, name, this.values, this.valueToString, this.initialValue, onValueChange);
        }
    }

    public interface OnValueChange<T> {
        void onValueChange(CycleButton<T> button, T value);
    }
}
