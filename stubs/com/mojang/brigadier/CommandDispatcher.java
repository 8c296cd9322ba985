// Stand-in for Brigadier's CommandDispatcher.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class CommandDispatcher<S> {
    private final ArgumentBuilder<S> root = new ArgumentBuilder<>("", false);

    public void register(ArgumentBuilder<S> command) {
        root.then(command);
    }

    public int execute(String input, S source) {
        CommandContext<S> context = new CommandContext<>(source, new HashMap<>());
        ArgumentBuilder<S> node = walk(input.split(" "), context);
        // Unknown input throws IllegalArgumentException here; Brigadier throws
        // CommandSyntaxException.
        if (node.command == null) throw new IllegalArgumentException("Unknown command");
        return node.command.run(context);
    }

    public List<String> getCompletionSuggestions(String input, S source) {
        CommandContext<S> context = new CommandContext<>(source, new HashMap<>());
        String[] words = input.split(" ", -1);
        List<String> suggestions = new ArrayList<>();
        for (ArgumentBuilder<S> child : walk(Arrays.copyOf(words, words.length - 1), context).children) {
            if (!child.argument && child.name.startsWith(words[words.length - 1])) suggestions.add(child.name);
            if (child.suggestions != null) suggestions.addAll(child.suggestions.getSuggestions(context, new SuggestionsBuilder()).join());
        }
        return suggestions;
    }

    private ArgumentBuilder<S> walk(String[] words, CommandContext<S> context) {
        ArgumentBuilder<S> node = root;
        for (String word : words) {
            // A string argument here accepts any single non-empty word; quoted strings are not
            // joined as in Brigadier.
            node = node.children.stream().filter(child -> child.argument ? !word.isEmpty() : child.name.equals(word))
                .findFirst().orElse(new ArgumentBuilder<>(word, false));
            if (node.argument) context.arguments().put(node.name, word);
        }
        return node;
    }
}
