#!/usr/bin/env bash
# Build glue, run by Maven in generate-sources: unpacks the AARs that the dependency plugin listed,
# puts their classes on the class path (test-only ones on the test class path), then runs Debian's
# aapt once over the app's and their resources. It writes R for the app and each library package
# but androidx.cardview, whose R is checked in, and target/resources.ap_ for Robolectric.
set -euo pipefail
framework=$1
t=$PWD/target
rm -rf "$t/aar" "$t/generated-sources/r"
mkdir -p "$t/aar" "$t/classes" "$t/test-classes" "$t/generated-sources/r"
res=() packages=()
unpack() { # unpack <AAR list file> <classes folder>
    for aar in $(tr ':' ' ' < "$1"); do
        dir=$t/aar/$(basename "$aar" .aar)
        mkdir -p "$dir" && (cd "$dir" && jar xf "$aar")
        if [ -f "$dir/classes.jar" ]; then (cd "$2" && jar xf "$dir/classes.jar"); fi
        if [ "$2" != "$t/classes" ]; then continue; fi
        if [ -d "$dir/res" ]; then res+=(-S "$dir/res"); fi
        package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
        if [ "$package" != androidx.cardview ]; then packages+=("$package"); fi
    done
}
unpack "$t/main-aars.txt" "$t/classes"
unpack "$t/test-aars.txt" "$t/test-classes"
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$framework" \
    -S src/main/res "${res[@]}" -A src/main/assets -J "$t/generated-sources/r" \
    -F "$t/resources.ap_" --extra-packages "$extra"
