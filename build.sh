# Compiles R.java into target/classes and packs the manifest and res/ into target/wallet.ap_,
# with a public.xml written from R.java that pins each resource at its id: aapt fails when one is missing.
set -e
rm -rf target
mkdir -p target/classes
javac -d target/classes src/main/java/com/vallavia/wallet/R.java
cp -r src/main/res target/
awk 'BEGIN{print "<resources>"} /class/{t=$5} /int /{n=$4; if(t=="style")gsub("_",".",n); sub(";","",$6); print "<public type=\""t"\" name=\""n"\" id=\""$6"\"/>"} END{print "</resources>"}' src/main/java/com/vallavia/wallet/R.java > target/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S target/res -I /usr/share/android-framework-res/framework-res.apk -F target/wallet.ap_
